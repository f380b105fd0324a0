/*
 * Wraps repository.map as a function for connectToPop, so that errors of the SDK pop connect are
 * translated before the result is reduced to a Completable.
 */
package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnConnectionRepository repository;

    public ConnectThrowableMapper(VpnConnectionRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        return repository.map(it);
    }
}
