/*
 * Forwards each VpnMaintenance value it receives to the manager's connection subject, so
 * subscribers of that subject see the maintenance state.
 */
package app.vpn.connection;

import app.vpn.connect.VpnMaintenance;
import rx.functions.Action1;

public final class ConnectionStoreAction implements Action1<VpnMaintenance> {
    public final VpnConnectionManager vpnConnectionManager;

    public ConnectionStoreAction(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Store the {@link VpnMaintenance}
     *
     * @param vpnMaintenance Maintenance state
     */
    @Override
    public final void call(VpnMaintenance vpnMaintenance) {
        // The subject is read from the manager on every call rather than held in this action.
        VpnConnectionManager.getConnectionSubject(vpnConnectionManager).onNext(vpnMaintenance);
    }
}
