/*
 * Connection controller over the VPN SDK: connect reauthenticates the session and
 * connectWithCredentials logs in. Both report errors through the one SessionErrorMapper owned
 * here. Login is wrapped in Completable.defer, so the SDK is contacted once per subscription,
 * whereas connect calls reauthenticate as soon as it runs.
 */
package app.vpn.session2;

import app.vpn.connect2.VpnSdk;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.error.mapping.SessionErrorMapper;
import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.api.ConnectionController;
import app.vpn.model.Credentials;

import kotlin.jvm.internal.Intrinsics;

public final class VpnSessionRepository implements ConnectionController, ErrorMapper {
    public final VpnSdk vpnSdk;
    public final SessionErrorMapper errorMapper;

    @Override
    public io.reactivex.Completable connect() {
        // Reauthenticates the SDK session. Its errors pass through map, and its result value is dropped,
        // leaving only completion or failure.
        return ErrorMapExtensionsKt.onErrorMapThrowable(FutureConversionsKt.toSingle(vpnSdk.reauthenticate()), new LogoutErrorMapper(this)).ignoreElement();
    }

    @Override
    public io.reactivex.Completable connectWithCredentials(Credentials credentials) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        return io.reactivex.Completable.defer(new VpnLoginTask(this, credentials));
    }

    public Throwable map(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        return errorMapper.map(throwable);
    }

    public VpnSessionRepository(VpnSdk vpnSdk) {
        errorMapper = new SessionErrorMapper();
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        this.vpnSdk = vpnSdk;
    }

    /**
     * Static accessor that VpnLoginTask uses to reach vpnSdk.
     */
    public static final VpnSdk getVpnSdk(VpnSessionRepository repository) {
        return repository.vpnSdk;
    }
}
