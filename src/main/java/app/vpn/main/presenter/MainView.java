/*
 * Screen operations the presenter drives; every caller in these files checks for a null view
 * first, since the presenter may hold none.
 */
package app.vpn.main.presenter;

import app.ui.base.BaseView;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;

public interface MainView extends BaseView {

    void showLoading();

    void showConnecting();

    void showDisconnected();

    void showError();

    void showErrorMessage(String message);

    void showConnected();

    void showServerList();

    void showSettings();

    void showNoNetwork();

    void showLoginScreen();

    void showConnectedServer();

    void showServer(Server server);

    void showLocation(ServerLocation location);

    void showCountry(String country);
}
