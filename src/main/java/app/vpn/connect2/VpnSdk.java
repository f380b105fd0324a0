package app.vpn.connect2;

import com.cyvano.vpn.sdk.model.VpnAccountInfo;
import com.cyvano.vpn.sdk.model.VpnAuthInfo;
import com.cyvano.vpn.sdk.model.VpnGeoData;
import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;

import java.util.List;

import app.vpn.sdk.client.result.ObservableResult;
import app.vpn.sdk.client.result.SingleResult;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.core.connect2.model.LoginSession;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.connect2.model.ServerId;
import app.vpn.sdk.client.model.ServerInfo;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.sdk.client.model.StateDescription;
import app.vpn.sdk.client.model.VpnProtocol;
import kotlin.Unit;

/**
 * Entry point for account, pop/server and connection operations. Asynchronous work is returned as
 * ObservableResult or SingleResult rather than as values.
 */
public interface VpnSdk {

    /**
     * Logs out
     */
    SingleResult<Unit> logout();

    /**
     * Connects to a server picked by the SDK rather than by the caller; the notification and
     * configuration arguments mean the same as in connectToPop.
     */
    ObservableResult<Boolean> connect(ServerRoute notification, ServerRoute vpnRevokedNotification,
                                      RouteSettings configuration);

    /**
     * Connect to a server of the given pop
     *
     * @param pop                    Pop to connect to
     * @param notification           Notification for the connection
     * @param vpnRevokedNotification Notification for when the vpn is revoked
     * @param configuration          Connection configuration
     */
    ObservableResult<Boolean> connectToPop(VpnPop pop,
                                           ServerRoute notification,
                                           ServerRoute vpnRevokedNotification,
                                           RouteSettings configuration);

    /**
     * Logs in with provided username and password
     *
     * @param username login name
     * @param password login password
     */
    SingleResult<LoginSession> login(String username, String password);

    /**
     * Renews the session with the stored refresh and access tokens instead of credentials.
     */
    SingleResult<LoginSession> reauthenticate();

    /**
     * Requests list of protocols for specified protocols.
     *
     * @param vpnProtocol         vpn protocol
     * @param connectionProtocol  connection protocol
     * @param includeDefaultFirst passed on to the protocol query
     */
    ObservableResult<List<ServerId>> getProtocols(VpnProtocol vpnProtocol,
                                                  ConnectionProtocol connectionProtocol,
                                                  boolean includeDefaultFirst);

    /**
     * Emits all pops as one list ordered by country.
     */
    ObservableResult<List<VpnPop>> getPopsByCountry();

    /**
     * Connect to a specific server
     *
     * @param server                 Server to connect to
     * @param notification           Notification for the connection
     * @param configuration          Connection configuration
     * @param vpnRevokedNotification Notification for when the vpn is revoked
     */
    ObservableResult<Boolean> connectToServer(VpnServer server,
                                              ServerRoute notification,
                                              RouteSettings configuration,
                                              ServerRoute vpnRevokedNotification);
    /**
     * Emits matching pops for provided search
     *
     * @param query String to search pops by.
     */
    ObservableResult<List<VpnPop>> searchPops(String query);

    /**
     * Emits ip, geo data of current client.
     */
    ObservableResult<VpnGeoData> getGeoData();

    /**
     * Emits single pop by given country code and city name
     *
     * @param countryCode Country code
     * @param city        city name
     */
    ObservableResult<VpnPop> getPopByCity(String countryCode, String city);

    /**
     * Listens for updates to connection state.
     */
    ObservableResult<StateDescription> getStatus();

    /**
     * Disconnects the vpn
     */
    ObservableResult<Boolean> disconnect();

    /**
     * Refreshes the stored pop and server data; emits Unit when done, so callers get completion
     * but no result.
     */
    ObservableResult<Unit> updateServers();

    boolean isAuthValid();

    boolean isConnected();

    boolean isReconnecting();

    /**
     * Raw state code; getStatusText gives the readable form.
     */
    int getState();

    /**
     * May block the calling thread until a detailed state is known.
     */
    String getStatusText();

    VpnAuthInfo getAuthInfo();

    VpnAccountInfo getAccountInfo();

    /**
     * Server and pop of the last connection.
     */
    ServerInfo getConnectionInfo();

}
