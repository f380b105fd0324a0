package app.connect;

import app.vpn.model.VpnState;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error-resume function that never recovers: it fails again with the error from map, so
 * no VpnState is emitted.
 */
public final class SelectionErrorMapper implements Function<Throwable, SingleSource<? extends VpnState>> {
    public final VpnConnectionRepository connector;
    public SelectionErrorMapper(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<VpnState> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.error(connector.map(it));
    }
}
