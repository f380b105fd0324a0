/*
 * Builds a ConnectionConfiguration by combining the server, two notification routes, the route
 * settings and the app config. The settings supply credentials, flags, port, protocols and
 * split-tunnel apps for a VpnConfiguration. That configuration is then bundled with both
 * notifications and the credentials. The class has no state; its one static method does all the
 * work.
 */
package app.vpn.session;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connect.VpnConfiguration;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.connection.protocol.TransportProtocol;
import app.vpn.connection.protocol.VpnPort;
import app.config.AppConfig;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.core.connect2.model.ServerRoute;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;
import com.cyvano.vpn.models.Server;
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;
import com.cyvano.vpn.sdk.model.VpnServer;

public final class VpnConnectionFactory {

  public static final ConnectionConfiguration createLoginConfig(VpnServer server,
      ServerRoute notification, ServerRoute vpnRevokedNotification,
      RouteSettings configuration, AppConfig sdkConfig) {
    // The settings derive the username from the app's id, while the password is taken as stored.
    String buildUsername = configuration.buildUsername(sdkConfig.getAppId());
    String password = configuration.getPassword();
    LoginCredentials credentials = new LoginCredentials(buildUsername, password);
    Server it = server.toServer();
    boolean scrambleOn = configuration.isScrambleOn();
    boolean reconnectOn = configuration.isReconnectOn();
    // A new VpnPort is built from the settings' port number instead of passing the settings' port
    // object on.
    VpnPort port = new VpnPort(configuration.getVpnPort().getPort());
    TransportProtocol transport =
        configuration.getTransportProtocol();
    int debugLevel = configuration.getDebugLevel();
    ConnectionProtocol connectionProtocol =
        configuration.getConnectionProtocol();
    boolean localLanAllowed = configuration.isLocalLanAllowed();
    // Arguments are positional: connection protocol precedes debug level here, unlike the order
    // they were read in, and must track the constructor's parameter order.
    VpnConfiguration vpnConfiguration = new VpnConfiguration(it, scrambleOn, reconnectOn, port,
        transport, connectionProtocol, debugLevel, configuration.getSplitTunnelApps(),
        localLanAllowed, configuration.isOverrideMobileMtu());
    NotificationConfiguration vpnNotificationConfiguration =
        notification.getNotificationConfiguration();
    return (new ConnectionConfiguration(vpnConfiguration,
        vpnNotificationConfiguration, credentials,
        vpnRevokedNotification.getNotificationConfiguration()));
  }
}
