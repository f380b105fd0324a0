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

/**
 * Converts between the app's model types and the SDK's connection and server types.
 */
public final class VpnMappers {
    public static final app.vpn.sdk.client.model.VpnProtocol toVpnProtocol(VpnProtocol $this$toVpnProtocol) {
        Intrinsics.checkParameterIsNotNull($this$toVpnProtocol, "$this$toVpnProtocol");
        app.vpn.sdk.client.model.VpnProtocol protocol;
        switch($this$toVpnProtocol) {
        case TCP:
            protocol = app.vpn.sdk.client.model.VpnProtocol.PROTOCOL_TCP;
            break;
        case UDP:
            protocol = app.vpn.sdk.client.model.VpnProtocol.PROTOCOL_UDP;
            break;
        // Reached only by a VpnProtocol value other than TCP or UDP. Adding a protocol needs a new
        // case here.
        default:
            throw new NoWhenBranchMatchedException();
        }
        
        return protocol;
    }
    
    public static final ServerId toVpnPort(Port $this$toVpnPort) {
        Intrinsics.checkParameterIsNotNull($this$toVpnPort, "$this$toVpnPort");
        // The port number is passed through unchanged.
        ServerId vpnPort = new ServerId($this$toVpnPort.getPortNumber());
        return vpnPort;
    }
    
    public static final ServerLocation toDomainServerLocation(VpnPop $this$toDomainServerLocation) {
        Intrinsics.checkParameterIsNotNull($this$toDomainServerLocation, "$this$toDomainServerLocation");
        ServerLocation location = new ServerLocation($this$toDomainServerLocation.getCity(), $this$toDomainServerLocation.getCountry(), $this$toDomainServerLocation.getCountryCode());
        return location;
    }
    
    public static final VpnServer toVpnServer(Server $this$toVpnServer) {
        Intrinsics.checkParameterIsNotNull($this$toVpnServer, "$this$toVpnServer");
        String city;
        // The first argument is always empty. A null city becomes an empty string; the other
        // fields are copied as they are.
        VpnServer server = new VpnServer("", (city = $this$toVpnServer.getLocation().getCity()) == null ? "" : city, $this$toVpnServer.getHost().getIpAddress(), $this$toVpnServer.isInMaintenance(), $this$toVpnServer.getScheduledMaintenance(), $this$toVpnServer.getCapacity());
        return server;
    }
}
