package app.connect;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error-resume function for the connected check; it never yields a Boolean and only fails again
 * with the map result.
 */
public final class ConnectedErrorMapper implements Function<Throwable, SingleSource<? extends Boolean>> {
    public final VpnConnectionRepository connector;
    public ConnectedErrorMapper(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<Boolean> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.error(connector.map(it));
    }
}
