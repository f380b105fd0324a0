/*
 * Translates a status keyword into a VpnState that pairs a coarse numeric code with a detailed
 * string id from StringIds. One switch picks both values. The result is built through
 * VpnState.newBuilder, and both of its preset defaults are overwritten here, so the output never
 * reflects them.
 */
package app.vpn.api.parser;

import app.resources.StringIds;
import app.vpn.api.state.VpnState;

public final class VpnStateParser {

    public static final class UnknownStateException extends Exception { }

    public static final class InvalidStateException extends Exception { }

    /**
     * Matching is exact and case-sensitive. A null argument throws NullPointerException at the
     * switch, while unrecognised text such as lower-case "connected" does not throw and falls to
     * the default branch. Example: "AUTH" yields vpnState 1 with the _vpn_api_state_auth id.
     */
    public static VpnState parse (String vpnState) throws UnknownStateException, InvalidStateException {
        int newVpnState;
        int newDetailedState;

        // vpnState codes: 2 connected or paused, 1 connecting, 0 disconnected, -1 unknown
        switch (vpnState) {
            case "SCREENOFF":
                newDetailedState = StringIds._vpn_api_state_screen_off;
                newVpnState = 2;
                break;
            case "USERPAUSE":
                newDetailedState = StringIds._vpn_api_state_user_pause;
                newVpnState = 2;
                break;
            case "CONNECTED":
                newDetailedState = StringIds.vpn_api_state_connected;
                newVpnState = 2;
                break;
            case "RECONNECTING":
                newDetailedState = StringIds.vpn_api_state_reconnecting;
                newVpnState = 1;
                break;
            case "WAIT":
                newDetailedState = StringIds.vpn_api_state_connecting;
                newVpnState = 1;
                break;
            case "AUTH":
                newDetailedState = StringIds._vpn_api_state_auth;
                newVpnState = 1;
                break;
            case "ASSIGN_IP":
                newDetailedState = StringIds._vpn_api_state_assign_ip;
                newVpnState = 1;
                break;
            case "TCP_CONNECT":
                newDetailedState = StringIds._vpn_api_state_tcp_connect;
                newVpnState = 1;
                break;
            case "GET_CONFIG":
                newDetailedState = StringIds._vpn_api_state_get_config;
                newVpnState = 1;
                break;
            case "RESOLVE":
                newDetailedState = StringIds._vpn_api_state_resolve;
                newVpnState = 1;
                break;
            case "NONETWORK":
                newDetailedState = StringIds._vpn_api_state_awaiting_network;
                newVpnState = 1;
                break;
            // AUTH_FAILED is the only listed keyword mapped to 0, so an authentication failure is
            // reported with the same coarse code as disconnected.
            case "AUTH_FAILED":
                newDetailedState = StringIds.vpn_api_state_auth_failed;
                newVpnState = 0;
                break;
            // Any other keyword lands here and is reported as code -1 with the unknown_state id
            // rather than as an exception.
            default:
                newDetailedState = StringIds.unknown_state;
                newVpnState = -1;
                break;
        }

        VpnState.VpnStateBuilder newVpnStateBuilder = VpnState.newBuilder();
        newVpnStateBuilder.setVpnState (newVpnState);
        newVpnStateBuilder.setDetailedState (newDetailedState);

        return newVpnStateBuilder.build ();
    }
}
