/*
 * Wraps the repository's error mapping as a one-argument function, so that failures of a city or
 * country connect in ConnectByCityCallable are translated by VpnConnectionRepository.map.
 */
package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectByCityThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ConnectByCityCallable callable;

    public ConnectByCityThrowableMapper(ConnectByCityCallable callable) {
        super(1);
        this.callable = callable;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        return callable.repository.map(it);
    }
}
