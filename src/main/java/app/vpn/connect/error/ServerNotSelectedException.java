/*
 * Connect error whose fixed message reports that no server was selected.
 */
package app.vpn.connect.error;

import app.vpn.error.VpnException;

public final class ServerNotSelectedException extends VpnException {
    public ServerNotSelectedException() {
        super("Unable to connect, server not selected");
    }
}
