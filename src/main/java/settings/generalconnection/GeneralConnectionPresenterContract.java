/*
 * Declares what the general connection settings screen can ask of its presenter: one setter per
 * editable setting, refresh actions, and error and loading hooks, on top of BasePresenter for this
 * view type. PresenterDefaults forwards attach, detach and destroy to the BasePresenter defaults,
 * so an implementation can call them from its own overrides.
 */
package settings.generalconnection;

import androidx.annotation.CallSuper;
import app.vpn.model.Port;
import app.vpn.model.Tokens.ConnectionInfo;
import app.vpn.model.VpnProtocol;
import app.presenter.BasePresenter;

public interface GeneralConnectionPresenterContract extends BasePresenter<GeneralConnectionView> {
    void setPort(Port port);
    void setProtocol(VpnProtocol protocol);
    void setStartupConnectOption(ConnectionInfo.ConnectionStatus startupConnectOption);
    void setAutoConnect(boolean autoConnect);
    void setNotifications(boolean notifications);
    void setLaunchAtStartup(boolean launchAtStartup);
    void refreshProtocols();
    void refreshPorts();
    void refreshServers();
    void showError();
    void hideLoading();

    final class PresenterDefaults {
        @CallSuper
        public static void onDestroy(GeneralConnectionPresenterContract presenter) {
            BasePresenter.BasePresenterDefaults.destroy(presenter);
        }

        public static void onAttachView(GeneralConnectionPresenterContract presenter, GeneralConnectionView pView) {
            BasePresenter.BasePresenterDefaults.attachView(presenter, pView);
        }

        public static void onDetach(GeneralConnectionPresenterContract presenter) {
            BasePresenter.BasePresenterDefaults.detach(presenter);
        }

    }
}
