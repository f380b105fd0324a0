/*
 * Reacts to the Boolean from isAuthenticated that HomePresenter.start subscribes to. True shows
 * the disconnected state, and false starts connectOnStartup when the first-run store reports a
 * first run. Unlike AccountExpiryConsumer, it leaves the loading indicator untouched.
 */
package app.vpn.home;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusConsumer<T> implements Consumer<Boolean> {
    public final HomePresenter presenter;

    public AccountStatusConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean isAccountExpired) {
        Intrinsics.checkExpressionValueIsNotNull(isAccountExpired, "isAccountExpired");
        if (isAccountExpired.booleanValue()) {
            HomeView view = this.presenter.getView();
            if (view != null) {
                view.showDisconnected();
                return;
            }
            return;
        }
        if (HomePresenter.getStartupStatus(this.presenter).isFirstRun()) {
            HomePresenter.retryConnectOnStartup(this.presenter);
        }
    }
}
