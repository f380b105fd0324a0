/*
 * An immutable wrapper around one int port, returned unchanged by getPort.
 */
package app.vpn.connect2.model;

/** A port of the catalogue, as the SDK lists them for a protocol. */
public final class ServerId {
    public final int port;

    public ServerId(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
