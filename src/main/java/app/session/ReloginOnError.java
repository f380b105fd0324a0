/*
 * Handles any reauthentication error in DeferredLogin by ignoring that error and starting a full
 * login with the held credentials' username and password. Only errors from this login pass through
 * ThrowableMapper to VpnSessionRepository.map, which turns an ApiResponseException into
 * ReloginFailedException.
 */
package app.session;

import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.core.connect2.model.LoginSession;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ReloginOnError implements Function<Throwable, SingleSource<? extends LoginSession>> {
    public final DeferredLogin deferredLogin;

    public ReloginOnError(DeferredLogin deferredLogin) {
        this.deferredLogin = deferredLogin;
    }

    @Override
    public final Single<LoginSession> apply(Throwable it) {
        Single<LoginSession> loginSingle = FutureConversionsKt.toSingle(VpnSessionRepository.getVpnSdk(deferredLogin.repository)
                .login(deferredLogin.credentials.getUsername(), deferredLogin.credentials.getPassword()));
        return ErrorMapExtensionsKt.onErrorMapThrowable(loginSingle, new ThrowableMapper(this));
    }
}
