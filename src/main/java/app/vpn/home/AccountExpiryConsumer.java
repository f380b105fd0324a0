/*
 * Handles the Boolean from the account check started by HomePresenter.checkAccountExpiry. It
 * clears the loading indicator, shows the disconnected state when the value is true, and otherwise
 * retries the startup connect when the first-run store reports a first run.
 */
package app.vpn.home;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AccountExpiryConsumer<T> implements Consumer<Boolean> {
    public final HomePresenter presenter;

    public AccountExpiryConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean isAccountExpired) {
        // Loading is cleared before the null check, so the indicator stops even if a null value
        // then makes the check throw.
        HomeView view = this.presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
        Intrinsics.checkExpressionValueIsNotNull(isAccountExpired, "isAccountExpired");
        if (isAccountExpired.booleanValue()) {
            view = this.presenter.getView();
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
