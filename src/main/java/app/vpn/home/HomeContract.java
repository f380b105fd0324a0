/*
 * Presenter contract for the home screen that adds account checking, connection and server-list
 * actions to BasePresenter over HomeView. The nested helper lets implementations forward lifecycle
 * calls to the base defaults from their own overrides.
 */
package app.vpn.home;

import androidx.annotation.CallSuper;

import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public interface HomeContract extends BasePresenter<HomeView> {
    void checkAccountExpiry();

    void onConnected();

    void showServerList();

    // Default implementations that delegate to the base presenter's defaults.
    final class HomeContractDefaults {
        @CallSuper
        public static void detach(HomeContract presenter) {
            BasePresenter.BasePresenterDefaults.detach(presenter);
        }

        public static void attachView(HomeContract presenter, HomeView view) {
            // Fails fast on a null view before the base default sees it.
            Intrinsics.checkParameterIsNotNull(view, "view");
            BasePresenter.BasePresenterDefaults.attachView(presenter, view);
        }

        public static void destroy(HomeContract presenter) {
            BasePresenter.BasePresenterDefaults.destroy(presenter);
        }
    }
}
