/*
 * Auth error with a fixed message that SessionErrorMapper raises in place of an
 * ApiResponseException.
 */
package app.session.error;

import app.auth.errors.AuthException;

public final class ReloginFailedException extends AuthException {
    public ReloginFailedException() {
        super("Unable to Re-login with server");
    }
}
