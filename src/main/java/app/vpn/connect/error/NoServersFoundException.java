/*
 * Connect error whose fixed message reports that no servers were found for the selection.
 */
package app.vpn.connect.error;

import app.vpn.error.VpnException;

public final class NoServersFoundException extends VpnException {
    public NoServersFoundException() {
        super("Unable to connect, no servers found for selection");
    }
}
