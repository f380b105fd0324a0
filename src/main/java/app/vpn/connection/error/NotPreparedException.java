/*
 * Error emitted by PreparedCheck when the gateway reports the VPN unprepared.
 */
package app.vpn.connection.error;

public final class NotPreparedException extends VpnConnectionException {
    public NotPreparedException() {
        super("VPN not prepared, please start local VPN management");
    }
}
