package app.session;

import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.core.connect2.model.LoginSession;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Resume step after a failed reauthentication. The reauth error is dropped and only the outcome of
 * the full login is reported.
 */
public final class ReloginOnError<T, R> implements Function<Throwable, SingleSource<? extends LoginSession>> {
    public final DeferredLogin repository;

    public ReloginOnError(DeferredLogin repository) {
        this.repository = repository;
    }

    @Override
    public final Single<LoginSession> apply(Throwable it) {
        // Uses the credentials captured by DeferredLogin. Any login failure is mapped, so an
        // ApiResponseException becomes ReloginFailedException.
        Single<LoginSession> loginSingle = FutureConversionsKt.toSingle(VpnSessionRepository.getVpnSdk(repository.repository)
                .login(repository.credentials.getUsername(), repository.credentials.getPassword()));
        return ErrorMapExtensionsKt.onErrorMapThrowable(loginSingle, new ThrowableMapper(this));
    }
}
