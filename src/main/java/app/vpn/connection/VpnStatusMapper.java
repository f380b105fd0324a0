package app.vpn.connection;

import kotlin.Unit;
import rx.functions.Func1;
import rx.Observable;

/**
 * The incoming value is ignored. Each call asks the manager for the disconnected stream afresh.
 */
public final class VpnStatusMapper implements Func1<Unit, Observable<Boolean>> {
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
    public final Observable<Boolean> call(Unit unit) {
        return vpnConnectionManager.observeDisconnected();
    }
}
