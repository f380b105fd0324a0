package app.vpn.connection.protocol;

/**
 * Transport choices TCP and UDP, each carrying an uppercase label string.
 */
public enum TransportProtocol {
    TCP("TCP"),
    UDP("UDP");

    public final String label;

    public final String getLabel() {
        return this.label;
    }

    private TransportProtocol(String label) {
        this.label = label;
    }
}
