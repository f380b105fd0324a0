/*
 * Maps each value that passes AutoConnectFilter to a Completable that runs the connection
 * manager's connect. Only after connect completes without error does it post a connection event
 * through ConnectedEventPublisher. The Boolean itself is only null-checked.
 */
package app.vpn.home;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectOnStartupMapper implements Function<Boolean, CompletableSource> {
    public final HomePresenter presenter;

    public ConnectOnStartupMapper(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Completable apply(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return HomePresenter.getSettingsService(this.presenter).connect().andThen(new ConnectedEventPublisher(this));
    }
}
