/*
 * Empty class whose type serves as an extra constructor parameter in VpnCredentials.
 */
package app.vpn.auth;

public class CredentialsMarker {
}
