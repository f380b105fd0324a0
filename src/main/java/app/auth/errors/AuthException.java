package app.auth.errors;

import app.vpn.error.VpnException;

/**
 * An exception thrown when there is an error in the authentication flow.
 */
public class AuthException extends VpnException {
    /**
     * Base for authentication-flow failures, so callers can catch every auth error through one
     * type.
     */
    public AuthException(String message) {
        super(message);
    }
}
