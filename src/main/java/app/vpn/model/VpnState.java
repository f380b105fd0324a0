/*
 * States of a VPN connection, as emitted by VpnService observeState and getState.
 */
package app.vpn.model;

public enum VpnState {
    CONNECTED, CONNECTING, DISCONNECTED, UNKNOWN
}
