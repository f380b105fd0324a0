/*
 * Looks up the ports for a VPN protocol as a Maybe, which may complete empty.
 */
package app.vpn.api;

import app.vpn.model.Port;
import app.vpn.model.VpnProtocol;

import io.reactivex.Maybe;

import java.util.List;

public interface PortRepository {
    Maybe<List<Port>> getPorts(VpnProtocol protocol, boolean noCache);
}
