/*
 * Provides the session side of the VPN SDK. connect reauthenticates, connectWithCredentials tries
 * reauthentication before falling back to a full login, and disconnect logs out through LogoutJob.
 * isLoggedIn and isConnected read SDK account state. Errors from the login fallback pass through
 * SessionErrorMapper by way of map.
 */
package app.session;

import app.vpn.api.VpnSession;
import app.vpn.connect2.VpnSdk;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.model.Credentials;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class VpnSessionRepository implements VpnSession, ErrorMapper {
    public final SessionErrorMapper errorMapper = new SessionErrorMapper();
    public final VpnSdk vpnSdk;

    public VpnSessionRepository(VpnSdk vpnSdk) {
        this.vpnSdk = vpnSdk;
    }

    public static final VpnSdk getVpnSdk(VpnSessionRepository repository) {
        return repository.vpnSdk;
    }

    @Override
    public Completable connect() {
        // Subscribing to connect reauthenticates the SDK session with the stored tokens.
        return app.rx.interop.FutureConversionsKt.toSingle(vpnSdk.reauthenticate()).ignoreElement();
    }

    @Override
    public Completable connectWithCredentials(Credentials credentials) {
        return Completable.defer(new DeferredLogin(this, credentials));
    }

    /**
     * Delegates to SessionErrorMapper and is reached from ThrowableMapper during the login
     * fallback.
     */
    public Throwable map(Throwable throwable) {
        return errorMapper.map(throwable);
    }

    /**
     * Returns SubscriptionExpiryCheck's result for the SDK subscription end. That value is read
     * when isLoggedIn is called, not when the Single is subscribed.
     */
    @Override
    public Single<Boolean> isLoggedIn() {
        Single<Boolean> single = Single.just(Long.valueOf(vpnSdk.getAccountInfo().getSubscriptionEnd()))
                .flatMap(SubscriptionExpiryCheck.INSTANCE);
        return single;
    }

    @Override
    public Completable disconnect() {
        // Subscribing to disconnect runs LogoutJob, which logs out through SessionManager.
        return Completable.create(LogoutJob.INSTANCE);
    }

    @Override
    public Single<Boolean> isConnected() {
        // isAuthValid is read when isConnected is called, so a later subscription still sees that
        // earlier value.
        Single<Boolean> single = Single.just(vpnSdk.isAuthValid());
        return single;
    }
}
