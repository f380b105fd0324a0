/*
 * Holds integer identifiers for two raw resources, assigned once in the static initializer.
 */
package app.resources;

/**
 * Generated resource constants
 */
public final class VpnApiResources {
    public static final int vpn_api_ca_app;

    public static final int vpn_api_default_config_ovpn;

    static {
        vpn_api_ca_app = 2131820550;
        vpn_api_default_config_ovpn = 2131820551;
    }
}
