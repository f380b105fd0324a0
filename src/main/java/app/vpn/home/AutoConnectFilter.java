/*
 * Stateless predicate that connectOnStartup uses to let only true values through, so the connect
 * step runs only when the status check before it passed. A null element fails the not-null check.
 */
package app.vpn.home;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AutoConnectFilter implements Predicate {
    public static final AutoConnectFilter INSTANCE = new AutoConnectFilter();

    public final Boolean isEnabled(Boolean shouldAutoConnect) {
        Intrinsics.checkParameterIsNotNull(shouldAutoConnect, "shouldAutoConnect");
        return shouldAutoConnect;
    }

    @Override
    public boolean test(Object o) {
        Boolean shouldAutoConnect = (Boolean) o;
        isEnabled(shouldAutoConnect);
        return shouldAutoConnect;
    }
}
