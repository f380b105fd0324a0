/*
 * Maps each throwable through the login task's repository, so login failures follow the same
 * SessionErrorMapper rules as reauthentication.
 */
package app.vpn.session2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMapper extends Lambda<Throwable> implements kotlin.jvm.functions.Function1<Throwable, Throwable> {
    public ThrowableMapper(VpnLoginTask task) {
        super(1);
        this.mapper = task;
    }

    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return mapper.repository.map(it);
    }

    public final VpnLoginTask mapper;
}
