/*
 * Connection technologies OPENVPN and IKEV2, each carrying a lowercase name returned by
 * getProtocolName.
 */
package app.vpn.connection.protocol;

public enum ConnectionProtocol {
    OPENVPN("openvpn"),
    IKEV2("ikev2");

    public final String protocolName;

    public final String getProtocolName() {
        return this.protocolName;
    }

    private ConnectionProtocol(String protocolName) {
        this.protocolName = protocolName;
    }
}
