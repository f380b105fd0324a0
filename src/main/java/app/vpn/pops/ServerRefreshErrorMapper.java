/*
 * Error mapper for the server update request. Each error goes through the owning repository's map
 * and the translated throwable is returned. A null error fails the parameter check.
 */
package app.vpn.pops;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerRefreshErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final VpnPopRepository owner;
    public ServerRefreshErrorMapper(VpnPopRepository receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return owner.map(it);
    }
}
