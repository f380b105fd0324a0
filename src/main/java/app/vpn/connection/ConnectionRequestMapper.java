/*
 * Turns an incoming Observable of Boolean into a connection attempt. The incoming stream is never
 * read. Instead, call asks the manager's connection factory to connect, passing the VPN, login,
 * notification and revoked-notification settings held in the stored configuration.
 */
package app.vpn.connection;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connect.ConnectionSettings;
import rx.functions.Func1;
import rx.Observable;

public final class ConnectionRequestMapper implements Func1<Observable<Boolean>, Observable<ConnectionSettings>> {
    public final VpnConnectionManager vpnConnectionManager;
    public final ConnectionConfiguration details;

    public ConnectionRequestMapper(VpnConnectionManager vpnConnectionManager, ConnectionConfiguration details) {
        this.vpnConnectionManager = vpnConnectionManager;
        this.details = details;
    }

    /**
     * Request a connection with the connection parameters
     *
     * @param connect ignored
     * @return Observable of the ConnectionSettings
     */
    @Override
    public final Observable<ConnectionSettings> call(Observable<Boolean> connect) {
        // The factory is fetched from the manager on each call rather than stored here, so every
        // mapped stream looks it up anew.
        return VpnConnectionManager.getConnectionFactory(vpnConnectionManager).connect(
                details.getVpnConfiguration(),
                details.getLoginCredentials(),
                details.getNotificationConfiguration(),
                details.getVpnRevokedNotification());
    }
}
