package app.connect;

import app.vpn.model.VpnState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the emitted integer through getConnectionState into a VpnState, wrapped in a Single for
 * flatMap.
 */
public final class ServerIndexMapper<T, R> implements Function {
    public final VpnConnectionRepository connector;
    public ServerIndexMapper(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    public final Single<VpnState> apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(VpnConnectionRepository.getConnectionState(this.connector, it.intValue()));
    }

    @Override
    public Object apply(Object o) {
        // Non-Integer input throws ClassCastException.
        return apply((Integer) o);
    }
}
