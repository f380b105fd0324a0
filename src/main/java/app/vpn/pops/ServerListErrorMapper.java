/*
 * Error mapper for the server-list fetch. It passes each failure to the owning VpnPopRepository's
 * map, which hands it to that repository's session error mapper, and returns the result.
 */
package app.vpn.pops;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerListErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnPopRepository owner;
    public ServerListErrorMapper(VpnPopRepository receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return owner.map(it);
    }
}
