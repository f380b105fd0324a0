/*
 * Error emitted by AuthenticatedCheck when the authentication flag is false.
 */
package app.vpn.connection.error;

public final class AlreadyAuthenticatedException extends VpnConnectionException {
    public AlreadyAuthenticatedException() {
        super("Trying to connect with an authenticated user");
    }
}
