/*
 * Immutable value object holding the connection parameters: server, the scramble and reconnect
 * flags, port, transport protocol, connection protocol, debug level, the split-tunnel app list and
 * two further flags. It only stores values. equals, hashCode and toString cover all ten fields, so
 * two configurations are equal exactly when every field matches, and equal ones produce the same
 * hash.
 */
package app.vpn.connect;

import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.connection.protocol.TransportProtocol;
import app.vpn.connection.protocol.VpnPort;

import com.cyvano.vpn.models.Server;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VpnConfiguration {
    public final Server server;
    public final boolean scrambleOn;
    public final boolean reconnectOn;
    /**
     * port and protocol hold a resolved VpnPort and a TCP/UDP TransportProtocol, which are
     * separate from connectionProtocol.
     */
    public final VpnPort port;
    public final TransportProtocol protocol;
    public final ConnectionProtocol connectionProtocol;
    public final int debugLevel;
    /**
     * Compared with List.equals, so the same apps in a different order make two configurations
     * unequal.
     */
    public final List<String> splitTunnelApps;
    public final boolean localLanAllowed;
    public final boolean overrideMobileMtu;

    public final boolean isOverrideMobileMtu() {
        return this.overrideMobileMtu;
    }

    public final List<String> getSplitTunnelApps() {
        return this.splitTunnelApps;
    }

    public final boolean isLocalLanAllowed() {
        return this.localLanAllowed;
    }

    public final boolean isScrambleOn() {
        return this.scrambleOn;
    }

    public final TransportProtocol getProtocol() {
        return this.protocol;
    }

    public final int getDebugLevel() {
        return this.debugLevel;
    }

    public final boolean isReconnectOn() {
        return this.reconnectOn;
    }

    public final ConnectionProtocol getConnectionProtocol() {
        return this.connectionProtocol;
    }

    public final Server getServer() {
        return this.server;
    }

    public final VpnPort getPort() {
        return this.port;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; object fields go through Intrinsics.areEqual,
        // which counts two nulls as equal, while the booleans and debugLevel are compared with ==.
        if (this != o) {
            if (o instanceof VpnConfiguration) {
                VpnConfiguration other = (VpnConfiguration) o;
                if (Intrinsics.areEqual(this.server, other.server) && this.scrambleOn == other.scrambleOn
                        && this.reconnectOn == other.reconnectOn && Intrinsics.areEqual(this.port, other.port)
                        && Intrinsics.areEqual(this.protocol, other.protocol)
                        && Intrinsics.areEqual(this.connectionProtocol, other.connectionProtocol)
                        && this.debugLevel == other.debugLevel
                        && Intrinsics.areEqual(this.splitTunnelApps, other.splitTunnelApps)
                        && this.localLanAllowed == other.localLanAllowed
                        && this.overrideMobileMtu == other.overrideMobileMtu) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        Server server = this.server;
        int i2 = 0;
        // A 31-multiplier fold over the fields in declaration order, where null and false count as
        // 0 and true as 1. With every field null, false or 0 except debugLevel = 2, the value
        // stays 0 until debugLevel enters as (0*31 + 2)*31 = 62, becomes 62*31 = 1922 after the
        // list and 1922*31 = 59582 after localLanAllowed, and 59582 is returned.
        int hashCode = (server != null ? server.hashCode() : 0) * 31;
        i = this.scrambleOn ? 1 : 0;
        if (i != 0) {
            i = 1;
        }

        int hashCode2 = (hashCode + i) * 31;
        i = this.reconnectOn ? 1 : 0;
        if (i != 0) {
            i = 1;
        }

        hashCode = (hashCode2 + i) * 31;
        VpnPort vpnPort = this.port;
        // VpnPort hashes to its port number, so port 443 adds 443 at this step before the
        // multiplication.
        hashCode = (hashCode + (vpnPort != null ? vpnPort.hashCode() : 0)) * 31;
        TransportProtocol transportProtocol = this.protocol;
        hashCode = (hashCode + (transportProtocol != null ? transportProtocol.hashCode() : 0)) * 31;
        ConnectionProtocol connectionProtocol = this.connectionProtocol;
        // Two steps in one: the connectionProtocol term is added and multiplied, then debugLevel
        // is added and the sum is multiplied again.
        hashCode = (((hashCode + (connectionProtocol != null ? connectionProtocol.hashCode() : 0)) * 31) + this.debugLevel) * 31;
        List list = this.splitTunnelApps;
        if (list != null) {
            i2 = list.hashCode();
        }

        hashCode = (hashCode + i2) * 31;
        i = this.localLanAllowed ? 1 : 0;
        if (i != 0) {
            i = 1;
        }

        hashCode += i;
        hashCode *= 31;
        int i4 = this.overrideMobileMtu ? 1 : 0;
        i2 = i4 != 0 ? 1 : i4;
        return hashCode + i2;
    }

    @Override
    public String toString() {
        // The last two labels read isLocalLanAllowed and shouldOverrideMobileMtu rather than the
        // field names, which matters when searching log output.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VpnConfiguration(server=");
        stringBuilder.append(this.server);
        stringBuilder.append(", scrambleOn=");
        stringBuilder.append(this.scrambleOn);
        stringBuilder.append(", reconnectOn=");
        stringBuilder.append(this.reconnectOn);
        stringBuilder.append(", port=");
        stringBuilder.append(this.port);
        stringBuilder.append(", protocol=");
        stringBuilder.append(this.protocol);
        stringBuilder.append(", connectionProtocol=");
        stringBuilder.append(this.connectionProtocol);
        stringBuilder.append(", debugLevel=");
        stringBuilder.append(this.debugLevel);
        stringBuilder.append(", splitTunnelApps=");
        stringBuilder.append(this.splitTunnelApps);
        stringBuilder.append(", isLocalLanAllowed=");
        stringBuilder.append(this.localLanAllowed);
        stringBuilder.append(", shouldOverrideMobileMtu=");
        stringBuilder.append(this.overrideMobileMtu);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Stores each argument as given without validation; the list is kept by reference.
     */
    public VpnConfiguration(Server server, boolean scrambleOn, boolean reconnectOn, VpnPort port, TransportProtocol protocol, ConnectionProtocol connectionProtocol, int debugLevel, List<String> splitTunnelApps, boolean isLocalLanAllowed, boolean shouldOverrideMobileMtu) {
        super();
        this.server = server;
        this.scrambleOn = scrambleOn;
        this.reconnectOn = reconnectOn;
        this.port = port;
        this.protocol = protocol;
        this.connectionProtocol = connectionProtocol;
        this.debugLevel = debugLevel;
        this.splitTunnelApps = splitTunnelApps;
        this.localLanAllowed = isLocalLanAllowed;
        this.overrideMobileMtu = shouldOverrideMobileMtu;
    }
}
