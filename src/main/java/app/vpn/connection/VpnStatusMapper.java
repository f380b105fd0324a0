package app.vpn.connection;

import f.i_2;
import j.c.o;
import j.h_2;

/**
 * The incoming value is ignored. Each call asks the manager for the disconnected stream afresh.
 */
public final class VpnStatusMapper<T, R> implements o<i_2, h_2<Boolean>> {
    public final VpnConnectionManager vpnConnectionManager;

    public VpnStatusMapper(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Create an Observable of a Boolean that indicates if the VPN
     * has been disconnected
     *
     * @param unit unused
     * @return Observable State of disconnect
     */
    @Override
    public final h_2<Boolean> a(i_2 unit) {
        return vpnConnectionManager.observeDisconnected();
    }
}
