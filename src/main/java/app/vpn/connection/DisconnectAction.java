package app.vpn.connection;

import app.log.AutoTagLogger;
import app.vpn.state.VpnConnection;
import rx.functions.Func1;

/**
 * Stateless action with one shared INSTANCE.
 */
public final class DisconnectAction implements Func1<VpnConnection, Boolean> {
    public static final DisconnectAction INSTANCE = new DisconnectAction();

    /**
     * Ask to disconnect from the VPN
     *
     * @param vpnObject connection to disconnect
     * @return always true
     */
    @Override
    public final Boolean call(VpnConnection vpnObject) {
        // Logged first, so the line appears even if disconnect throws. A null vpnObject throws
        // after the log.
        AutoTagLogger.INSTANCE.logInfo("Requesting disconnect");
        vpnObject.disconnect();
        // Returned only if disconnect() completes without throwing.
        return true;
    }
}
