/*
 * Operations the presenter drives on the settings screen: filling the startup, protocol and port
 * lists, showing a whole settings object, switching the connect flag, and showing saved, error,
 * loading or server-picker states.
 */
package settings.generalconnection;

import app.vpn.model.Port;
import app.vpn.model.Tokens.ConnectionInfo;
import app.vpn.model.VpnProtocol;
import java.util.List;
import app.ui.base.BaseView;

public interface GeneralConnectionView extends BaseView {

    void showSettings(ConnectionInfo settings);

    void showPorts(List<Port> ports);

    void showStartupOptions(List<? extends ConnectionInfo.ConnectionStatus> options);

    void setConnectEnabled(boolean enabled);

    void showProtocols(List<? extends VpnProtocol> list);

    void showLoading();

    void showConnectionError();

    void showServerPicker();

    void showSettingsSaved();

    void showSaveError();

}
