/*
 * Two transports whose toString returns the label, so concatenation or formatting yields exactly
 * "TCP" or "UDP".
 */
package app.vpn.sdk.client.model;

/**
 * The transport an SDK call asks for. Its text is the protocol column of the stored catalogue.
 */
public enum VpnProtocol {
    PROTOCOL_TCP("TCP"),
    PROTOCOL_UDP("UDP");

    public final String label;

    VpnProtocol(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
