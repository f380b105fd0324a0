/*
 * Lists four connection states: disabled, connecting, connected and disconnected.
 */
package app.vpn.state2;

public enum ConnectionState {
    DISABLED, CONNECTING, CONNECTED, DISCONNECTED
}
