/*
 * Turns a chosen Protocol into complete ConnectionSettings as a step of an RxJava chain. Every
 * other connection value is captured once in the constructor. Each call(Protocol) logs the
 * protocol, rebuilds the stored LoginCredentials as a CredentialsBase with the same username and
 * password, and feeds all captured values plus the protocol through a fresh
 * ConnectionSettingsBuilder. All fields are final, so one instance can map several emissions.
 */
package app.vpn.connect;

import app.vpn.auth.CredentialsBase;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.log.AutoTagLogger;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;

import rx.functions.Func1;

import java.util.List;

public final class ConnectionSettingsMapper
        implements Func1<Protocol, ConnectionSettings> {
    public final boolean reconnectOn;
    public final boolean scrambleOn;
    public final int debugLevel;
    public final String protocolConfig;
    public final NotificationConfiguration notificationConfiguration;
    public final LoginCredentials credentials;
    public final Server server;
    public final ConnectionProtocol connectionProtocol;
    public final int retryCount;
    /**
     * A raw List that is handed to the builder unchanged, which then stores the reference itself.
     */
    public final List splitTunnelApps;
    public final boolean localLanAllowed;
    public final boolean overrideMobileMtu;
    public final NotificationConfiguration vpnRevokedNotification;

    public ConnectionSettingsMapper(LoginCredentials credentials , Server server , boolean reconnectOn , boolean scrambleOn , int debugLevel , String protocolConfig , NotificationConfiguration notificationConfiguration , ConnectionProtocol connectionProtocol , int retryCount , List splitTunnelApps , boolean localLanAllowed , boolean overrideMobileMtu , NotificationConfiguration vpnRevokedNotification) {
        this.credentials = credentials;
        this.server = server;
        this.reconnectOn = reconnectOn;
        this.scrambleOn = scrambleOn;
        this.debugLevel = debugLevel;
        this.protocolConfig = protocolConfig;
        this.notificationConfiguration = notificationConfiguration;
        this.connectionProtocol = connectionProtocol;
        this.retryCount = retryCount;
        this.splitTunnelApps = splitTunnelApps;
        this.localLanAllowed = localLanAllowed;
        this.overrideMobileMtu = overrideMobileMtu;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    @Override
    public final ConnectionSettings call(Protocol it) {
        // An empty Object array is passed because the message has no format arguments; the
        // protocol is appended through its toString.
        AutoTagLogger.INSTANCE.logInfo("Connection is using protocol: " + it, new Object[0]);
        // credentials must be non-null, otherwise this line throws NullPointerException and the
        // mapping fails; a new CredentialsBase is built on each call.
        CredentialsBase authentication = CredentialsBase.builder().setUsername(this.credentials.getUsername()).setPassword(this.credentials.getPassword()).build();
        // Every builder setter is called, so builder defaults such as OPENVPN and three retries
        // never apply: a null connectionProtocol captured here ends up as null in the result.
        return new ConnectionSettings.ConnectionSettingsBuilder().setServer(this.server).setReconnectOn(this.reconnectOn).setScrambleOn(this.scrambleOn).setDebugLevel(this.debugLevel).setProtocol(it).setProtocolConfig(this.protocolConfig).setCredentialsAuthentication(authentication).setNotificationConfiguration(this.notificationConfiguration).setConnectionProtocol(this.connectionProtocol).setRetryCount(this.retryCount).setSplitTunnelApps(this.splitTunnelApps).setLocalLanAllowed(this.localLanAllowed).setOverrideMobileMtu(this.overrideMobileMtu).setVpnRevokedNotification(this.vpnRevokedNotification).build();
    }
}
