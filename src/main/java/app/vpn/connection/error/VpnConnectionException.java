/*
 * Common base for connection-stage errors; it passes its message to VpnException.
 */
package app.vpn.connection.error;

import app.vpn.error.VpnException;

public class VpnConnectionException extends VpnException {
    public VpnConnectionException(String message) {
        super(message);
    }
}
