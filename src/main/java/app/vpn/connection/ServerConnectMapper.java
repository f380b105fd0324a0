package app.vpn.connection;

import app.vpn.connect.VpnMaintenance;
import com.cyvano.vpn.models.Server;
import rx.functions.Func1;
import rx.Observable;

/**
 * Maps one Server to the status stream reported by the manager's status manager.
 */
public final class ServerConnectMapper implements Func1<Server, Observable<VpnMaintenance>> {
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
    public final Observable<VpnMaintenance> call(Server server) {
        // The Server is handed on as is; a null one is not rejected here.
        return VpnConnectionManager.getStatusManager(vpnConnectionManager).getServerStatus(server);
    }
}
