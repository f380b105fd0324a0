/*
 * VpnException with a fixed no-network message, produced by SessionErrorMapper.
 */
package app.vpn.error;

public final class NoNetworkException extends VpnException {
    public NoNetworkException() {
        super("No network available, check connection");
    }
}
