/*
 * Deferred login step: each call starts an SDK login with the stored username and password and
 * turns the returned future into a Single. Its errors are mapped through ThrowableMapper, and its
 * value is dropped, so only completion or failure remains.
 */
package app.vpn.session2;

import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.model.Credentials;

import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public final class VpnLoginTask implements Callable<CompletableSource> {
    public final VpnSessionRepository repository;
    public final Credentials credentials;

    @Override
    public final io.reactivex.Completable call() {
        return ErrorMapExtensionsKt.onErrorMapThrowable(FutureConversionsKt.toSingle(VpnSessionRepository.getVpnSdk(repository).login(credentials.getUsername(), credentials.getPassword())), new ThrowableMapper(this)).ignoreElement();
    }

    public VpnLoginTask(VpnSessionRepository repository, Credentials credentials) {
        this.repository = repository;
        this.credentials = credentials;
    }
}
