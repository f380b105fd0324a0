/*
 * Serves as the onErrorResumeNext handler in connect. It replaces any failure with an error
 * Completable that carries the repository's mapped Throwable.
 */
package app.connect;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ConnectErrorHandler implements Function<Throwable, CompletableSource> {
    public final VpnConnectionRepository repository;

    public ConnectErrorHandler(VpnConnectionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Completable apply(Throwable it) {
        return Completable.error(repository.map(it));
    }
}
