/*
 * Builds a Port from a ServerId's port value, one call per emitted id. A null id fails the
 * parameter check.
 */
package app.vpn.servers;

import app.vpn.connect2.model.ServerId;
import app.vpn.model.Port;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ServerMapper implements Function<ServerId, Port> {
    public static final ServerMapper INSTANCE = new ServerMapper();

    @Override
    public final Port apply(ServerId it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new Port(it.getPort());
    }
}
