/*
 * Screen actions the home presenter drives: the loading indicator, the server list and the
 * connection state.
 */
package app.vpn.home;

import app.ui.base.BaseView;

public interface HomeView extends BaseView {
    void setLoading(boolean loading);

    void showServers();

    void showDisconnected();

    void showConnected();
}
