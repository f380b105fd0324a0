/*
 * Converts between the app's VPN models and the SDK's types as static functions in extension
 * style. Each function null-checks its receiver, then copies fields across into a new object.
 */
package app.vpn.mapping;

import app.vpn.connect2.model.ServerId;
import app.vpn.model.Port;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;
import app.vpn.model.VpnProtocol;

import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class VpnMappers {
    public static final app.vpn.sdk.client.model.VpnProtocol toVpnProtocol(VpnProtocol vpnProtocol) {
        Intrinsics.checkParameterIsNotNull(vpnProtocol, "$this$toVpnProtocol");
        app.vpn.sdk.client.model.VpnProtocol protocol;
        switch(vpnProtocol) {
        case TCP:
            protocol = app.vpn.sdk.client.model.VpnProtocol.PROTOCOL_TCP;
            break;
        case UDP:
            protocol = app.vpn.sdk.client.model.VpnProtocol.PROTOCOL_UDP;
            break;
        // Any constant other than TCP or UDP throws NoWhenBranchMatchedException instead of
        // mapping.
        default:
            throw new NoWhenBranchMatchedException();
        }
        
        return protocol;
    }
    
    public static final ServerId toVpnPort(Port port) {
        Intrinsics.checkParameterIsNotNull(port, "$this$toVpnPort");
        // The result is a ServerId built from the port number alone.
        return new ServerId(port.getPortNumber());
    }
    
    public static final ServerLocation toDomainServerLocation(VpnPop pop) {
        Intrinsics.checkParameterIsNotNull(pop, "$this$toDomainServerLocation");
        // Takes city, country and country code from the pop, in that order.
        return new ServerLocation(pop.getCity(), pop.getCountry(), pop.getCountryCode());
    }
    
    public static final VpnServer toVpnServer(Server server) {
        Intrinsics.checkParameterIsNotNull(server, "$this$toVpnServer");
        String city;
        // A null city becomes an empty string, and the first argument is always empty; host
        // address, maintenance flag, schedule and capacity are passed as read.
        return new VpnServer("", (city = server.getLocation().getCity()) == null ? "" : city, server.getHost().getIpAddress(), server.isInMaintenance(), server.getScheduledMaintenance(), server.getCapacity());
    }
}
