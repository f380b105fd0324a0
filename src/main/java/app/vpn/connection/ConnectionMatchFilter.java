package app.vpn.connection;

import app.vpn.connect.ConnectionSettings;
import rx.functions.Func1;

/**
 * Despite the name, the Boolean comes entirely from the manager's applyConfiguration.
 */
public final class ConnectionMatchFilter implements Func1<ConnectionSettings, Boolean> {
    public final VpnConnectionManager vpnConnectionManager;

    public ConnectionMatchFilter(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Apply the connection settings through the manager
     *
     * @param connection ConnectionSettings details
     * @return result reported by the manager
     */
    @Override
    public final Boolean call(ConnectionSettings connection) {
        // A null ConnectionSettings is passed to the manager unchecked.
        return VpnConnectionManager.applyConfiguration(vpnConnectionManager, connection);
    }
}
