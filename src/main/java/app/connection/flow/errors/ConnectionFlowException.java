package app.connection.flow.errors;

import app.vpn.error.VpnException;

/**
 * An exception thrown when there is an error during the connection flow.
 */
public class ConnectionFlowException extends VpnException {
    /**
     * Base for connection-flow failures. It is kept separate from AuthException, though both
     * extend VpnException.
     */
    public ConnectionFlowException(String message) {
        super(message);
    }
}
