/*
 * Transport protocols for VPN connections, each carrying a name string that matches its constant.
 */
package app.vpn.model;

public enum VpnProtocol {
    TCP("TCP"),
    UDP("UDP");

    public final String protocolName;

    VpnProtocol(String protocolName) {
        this.protocolName = protocolName;
    }

    public final String getProtocolName() {
        return protocolName;
    }
}
