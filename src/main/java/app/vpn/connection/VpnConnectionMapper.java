package app.vpn.connection;

import rx.functions.Func1;
import rx.Observable;

/**
 * The Boolean argument is ignored. Only the manager's current VPN connection matters.
 */
public final class VpnConnectionMapper implements Func1<Boolean, Observable<Boolean>> {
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
    public final Observable<Boolean> call(Boolean unit) {
        // The connection is read when the call is made, not when this mapper is built.
        return VpnConnectionManager.handleVpnEvent(vpnConnectionManager,
                vpnConnectionManager.getVpnClient().getConnection());
    }
}
