package app.vpn.session2;

import app.vpn.connect2.VpnSdk;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.error.mapping.SessionErrorMapper;
import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.api.ConnectionController;
import app.vpn.model.Credentials;

import f.c.b.h_2;

public final class VpnSessionRepository implements ConnectionController, ErrorMapper {
    public final VpnSdk vpnSdk;
    public final SessionErrorMapper errorMapper;

    @Override
    public e.b.a_2 connect() {
        // Calls the SDK's logout. Its errors pass through map, and its result value is dropped,
        // leaving only completion or failure.
        e.b.a_2 completable = ErrorMapExtensionsKt.onErrorMapThrowable(FutureConversionsKt.toSingle(vpnSdk.logout()), new LogoutErrorMapper(this)).b();
        h_2.a(completable, "vpnSdk.logout()\n        \u2026         .ignoreElement()");
        return completable;
    }

    @Override
    public e.b.a_2 connectWithCredentials(Credentials credentials) {
        h_2.b(credentials, "credentials");
        // Deferred, so the SDK login starts on subscription, not when this method is called.
        e.b.a_2 callable = e.b.a_2.a(new VpnLoginTask(this, credentials));
        h_2.a(callable, "Completable.defer {\n    \u2026   .ignoreElement()\n    }");
        return callable;
    }

    /**
     * Shared by the login and logout mappers. Network loss becomes NoNetworkException; unknown
     * errors become GenericVpnException.
     */
    public Throwable map(Throwable throwable) {
        h_2.b(throwable, "throwable");
        return errorMapper.map(throwable);
    }

    public VpnSessionRepository(VpnSdk vpnSdk) {
        errorMapper = new SessionErrorMapper();
        h_2.b(vpnSdk, "vpnSdk");
        this.vpnSdk = vpnSdk;
    }

    /**
     * Static accessor that VpnLoginTask uses to reach the SDK.
     */
    public static final VpnSdk getVpnSdk(VpnSessionRepository $this) {
        return $this.vpnSdk;
    }
}
