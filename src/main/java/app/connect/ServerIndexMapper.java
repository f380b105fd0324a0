/*
 * Maps an integer state to the app's connection state through the repository's converter and wraps
 * it in a Single. A null Integer fails the parameter check before it is unboxed.
 */
package app.connect;

import app.vpn.model.VpnState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ServerIndexMapper implements Function<Integer, Single<VpnState>> {
    public final VpnConnectionRepository connector;
    public ServerIndexMapper(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<VpnState> apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(VpnConnectionRepository.getConnectionState(this.connector, it.intValue()));
    }
}
