/*
 * Gathers fixed integer ids for connection status and error messages. The connection code passes
 * them as the resId argument of VpnStateManager.notifyMessage, for example
 * vpn_api_state_no_network when no network is available.
 */
package app.vpn.resources;

public final class VpnResourceIds {

    public static final int vpn_api_state_disconnected = 2131886598;
    public static final int vpn_api_state_connecting = 2131886597;
    public static final int vpn_api_state_disconnecting = 2131886599;
    public static final int vpn_api_state_reconnecting = 2131886602;
    public static final int vpn_api_state_connected = 2131886596;
    public static final int vpn_api_state_auth_failed = 2131886595;
    public static final int vpn_api_state_no_network = 2131886600;
    public static final int vpn_api_internal_error = 2131886589;
    public static final int vpn_api_dns_failed = 2131886588;
    public static final int vpn_api_server_unreachable = 2131886594;
    public static final int vpn_api_state_peer_auth_failed = 2131886601;
    public static final int vpn_api_state_unknown = 2131886603;
}
