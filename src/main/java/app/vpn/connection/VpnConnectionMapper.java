package app.vpn.connection;

import j.c.o;
import j.h_2;

/**
 * The Boolean argument is ignored. Only the manager's current VPN connection matters.
 */
public final class VpnConnectionMapper<T, R> implements o<Boolean, h_2<Boolean>> {
    public final VpnConnectionManager vpnConnectionManager;

    public VpnConnectionMapper(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Hand the current VPN connection to the manager
     *
     * @return Observable State of disconnect
     */
    @Override
    public final h_2<Boolean> a(Boolean unit) {
        // The connection is read when the call is made, not when this mapper is built.
        return VpnConnectionManager.handleVpnEvent(vpnConnectionManager,
                VpnConnectionManager.connectObservable(vpnConnectionManager).getVpnConnection());
    }
}
