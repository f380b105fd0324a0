/*
 * Wraps the repository's error mapping as a one-argument function, so that errors of the SDK
 * server connect in ConnectByLocationCallable are translated by VpnConnectionRepository.map.
 */
package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectByLocationThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ConnectByLocationCallable callable;

    public ConnectByLocationThrowableMapper(ConnectByLocationCallable callable) {
        super(1);
        this.callable = callable;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        return callable.repository.map(it);
    }
}
