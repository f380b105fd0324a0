/*
 * Identity function over server id lists, raw-typed and used as the flatten step in the server
 * repository. apply casts its input to List, null-checks it and returns the same instance
 * unchanged.
 */
package app.vpn.servers;

import app.vpn.connect2.model.ServerId;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListValidator implements Function {
    public static final ServerListValidator INSTANCE = new ServerListValidator();

    public final List<ServerId> validate(List<ServerId> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        validate(list);
        return list;
    }
}
