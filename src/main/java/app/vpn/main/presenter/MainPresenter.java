/*
 * Contract for the main screen presenter: user and lifecycle events come in, and view updates go
 * out through MainView. The nested helpers forward attach, detach and stop to the BasePresenter
 * defaults so implementations can reuse them.
 */
package app.vpn.main.presenter;

import androidx.annotation.CallSuper;
import app.presenter.BasePresenter;

public interface MainPresenter extends BasePresenter<MainView> {
    void onConnectClicked();

    void onLogoutClicked();

    void onResume();

    void onSettingsChanged();

    void onReconnect();

    void connect();

    void disconnect();

    void onStop();

    /**
     * Static helpers; MainPresenterImpl calls them from its own attach, stop and detach.
     */
    final class DefaultImpls {
        @CallSuper
        public static void detach(MainPresenter presenter) {
            BasePresenter.BasePresenterDefaults.detach(presenter);
        }

        public static void attach(MainPresenter presenter, MainView view) {
            BasePresenter.BasePresenterDefaults.attachView(presenter, view);
        }

        public static void stop(MainPresenter presenter) {
            BasePresenter.BasePresenterDefaults.stop(presenter);
        }
    }
}
