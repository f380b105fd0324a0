/*
 * Provides ports for a VPN protocol from the SDK. The protocol is converted for the SDK, the
 * future's result becomes a Single, and errors pass through map to a SessionErrorMapper owned by
 * each instance.
 */
package app.vpn.servers;

import app.rx.interop.FutureConversionsKt;
import app.vpn.api.PortRepository;
import app.vpn.connect2.VpnSdk;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.error.mapping.SessionErrorMapper;
import app.vpn.mapping.VpnMappers;
import app.vpn.model.Port;
import app.vpn.model.VpnProtocol;

import io.reactivex.Maybe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VpnServerRepository implements PortRepository, ErrorMapper {
    public final SessionErrorMapper errorMapper;
    public final VpnSdk vpnSdk;

    public VpnServerRepository(VpnSdk vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        this.errorMapper = new SessionErrorMapper();
        this.vpnSdk = vpnSdk;
    }

    @Override
    public Maybe<List<Port>> getPorts(VpnProtocol protocol, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        // OpenVPN is always passed as the connection protocol, and refresh is forwarded as given.
        // For example, two ids with ports 443 and 1194 yield one list of two Ports, and no ids
        // yield an empty Maybe.
        return FutureConversionsKt.toSingle(
                vpnSdk.getProtocols(VpnMappers.toVpnProtocol(protocol),
                        ConnectionProtocol.OPENVPN,
                        refresh))
                .onErrorResumeNext(new ServerFetchErrorMapper(this)).flattenAsObservable(ServerListValidator.INSTANCE).map(ServerMapper.INSTANCE).toList().flatMapMaybe(NonEmptyServerListMapper.INSTANCE);
    }

    public Throwable map(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        return errorMapper.map(throwable);
    }
}
