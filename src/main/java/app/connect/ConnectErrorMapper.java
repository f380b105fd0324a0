package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 of arity 1 that passes each error to the repository's map and returns the
 * result.
 */
public final class ConnectErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnConnectionRepository handler;
    public ConnectErrorMapper(VpnConnectionRepository receiver) {
        super(1);
        this.handler = receiver;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return handler.map(it);
    }
}
