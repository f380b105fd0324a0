/*
 * Converts one VpnPop into the app's ServerLocation by delegating to the shared VpnMappers
 * converter. The singleton holds no state, so one instance serves every stream.
 */
package app.vpn.pops;

import app.vpn.mapping.VpnMappers;
import app.vpn.model.ServerLocation;

import com.cyvano.vpn.sdk.model.VpnPop;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PopToServerMapper implements Function<VpnPop, ServerLocation> {
    public static final PopToServerMapper INSTANCE = new PopToServerMapper();

    @Override
    public final ServerLocation apply(VpnPop it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return VpnMappers.toDomainServerLocation(it);
    }
}
