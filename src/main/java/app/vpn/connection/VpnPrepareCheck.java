package app.vpn.connection;

import com.cyvano.vpn.models.Server;
import f.i_2;
import j.c.o;
import j.h_2;

/**
 * The Server is only passed through to checkPrepared. The result is always the shared i_2.a.
 */
public final class VpnPrepareCheck<T, R> implements o<Server, i_2> {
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
    public i_2 a(Server server) {
        // The check runs before the value is returned, on every call.
        checkPrepared(server);
        return i_2.a;
    }

    public final void checkPrepared(Server server) {
        if (!vpnConnectionManager.isVpnPrepared()) {
            h_2.b(new Throwable("VPN Service must be prepared before connecting"));
        }
    }
}
