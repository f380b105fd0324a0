/*
 * Maps each ConnectionInfo to a Boolean that is true when its status differs from NONE and false
 * for NONE. connectOnStartup pairs it with AutoConnectFilter, so only settings whose status is not
 * NONE reach the connect step.
 */
package app.vpn.home;

import app.vpn.model.Tokens.ConnectionInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedStatusFilter<T, R> implements Function<T, R> {
    public static final ConnectedStatusFilter INSTANCE = new ConnectedStatusFilter<>();

    public ConnectedStatusFilter() {
    }

    public final boolean hasStatus(ConnectionInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getStatus() != ConnectionInfo.ConnectionStatus.NONE;
    }

    @Override
    public Object apply(Object o) {
        return hasStatus((ConnectionInfo) o);
    }
}
