package app.auth.provider.error;

import app.vpn.error2.VpnException;

import f.c.b.h_2;

/**
 * Base for auth failures; the message goes to the parent unchanged.
 */
public class AuthException extends VpnException {
    public AuthException(String message) {
        super(message);
        h_2.b(message, "message");
    }
}
