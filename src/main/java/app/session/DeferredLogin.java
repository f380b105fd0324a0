/*
 * Runs on each subscription of connectWithCredentials, first reauthenticating with the SDK's
 * stored session. If that fails, the error is dropped and a full login with the given username and
 * password runs instead. Only errors from that login are mapped, and the session produced by
 * either path is discarded.
 */
package app.session;

import app.rx.interop.FutureConversionsKt;
import app.vpn.model.Credentials;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

public final class DeferredLogin implements Callable<CompletableSource> {
    public final VpnSessionRepository repository;
    public final Credentials credentials;

    public DeferredLogin(VpnSessionRepository repository, Credentials credentials) {
        this.repository = repository;
        this.credentials = credentials;
    }

    @Override
    public final Completable call() {
        // fall back to a full login when reauthentication fails
        Completable reauth = FutureConversionsKt.toSingle(VpnSessionRepository.getVpnSdk(repository).reauthenticate())
                .onErrorResumeNext(new ReloginOnError(this))
                .ignoreElement();
        return reauth;
    }
}
