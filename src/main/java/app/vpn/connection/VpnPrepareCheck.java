package app.vpn.connection;

import com.cyvano.vpn.models.Server;
import kotlin.Unit;
import rx.functions.Func1;
import rx.Observable;

/**
 * The Server is only passed through to checkPrepared. The result is always the shared Unit.INSTANCE.
 */
public final class VpnPrepareCheck implements Func1<Server, Unit> {
    public final VpnConnectionManager vpnConnectionManager;

    public VpnPrepareCheck(VpnConnectionManager vpnConnectionManager) {
        this.vpnConnectionManager = vpnConnectionManager;
    }

    /**
     * Check if the VPN service has been prepared
     *
     * @param server Server to connect
     * @return Unit
     */
    @Override
    public Unit call(Server server) {
        // The check runs before the value is returned, on every call.
        checkPrepared(server);
        return Unit.INSTANCE;
    }

    public final void checkPrepared(Server server) {
        if (!vpnConnectionManager.isVpnPrepared()) {
            throw rx.exceptions.Exceptions.propagate(new Throwable("VPN Service must be prepared before connecting"));
        }
    }
}
