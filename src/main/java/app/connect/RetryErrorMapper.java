package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each error goes through the repository's map, as in the other error mappers, and a
 * null error fails fast.
 */
public final class RetryErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnConnectionRepository handler;
    public RetryErrorMapper(VpnConnectionRepository receiver) {
        super(1);
        this.handler = receiver;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return handler.map(it);
    }
}
