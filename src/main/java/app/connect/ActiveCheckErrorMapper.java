package app.connect;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error-resume function for the reconnecting check; it fails again with the map result
 * and never emits a Boolean.
 */
public final class ActiveCheckErrorMapper implements Function<Throwable, SingleSource<? extends Boolean>> {
    public final VpnConnectionRepository connector;
    public ActiveCheckErrorMapper(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<Boolean> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.error(connector.map(it));
    }
}
