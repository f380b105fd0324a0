package app.vpn.connection;

import app.vpn.connect.VpnMaintenance;
import com.cyvano.vpn.models.Server;
import j.c.o;
import j.h_2;

/**
 * Maps one Server to the status stream reported by the manager's status manager.
 */
public final class ServerConnectMapper<T, R> implements o<Server, h_2<VpnMaintenance>> {
    public final VpnConnectionManager vpnConnectionManager;

    public ServerConnectMapper(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Look up the maintenance status of the {@link Server}
     *
     * @param server Server to check
     * @return VPN maintenance status
     */
    @Override
    public final h_2<VpnMaintenance> a(Server server) {
        // The Server is handed on as is; a null one is not rejected here.
        return VpnConnectionManager.getStatusManager(vpnConnectionManager).getServerStatus(server);
    }
}
