package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each error through the repository's map and returns that result; a null error
 * fails fast.
 */
public final class DisconnectErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnConnectionRepository handler;
    public DisconnectErrorMapper(VpnConnectionRepository receiver) {
        super(1);
        this.handler = receiver;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return handler.map(it);
    }
}
