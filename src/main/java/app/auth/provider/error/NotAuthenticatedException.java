/*
 * Authentication error with a fixed message, so it needs no arguments.
 */
package app.auth.provider.error;

public final class NotAuthenticatedException extends AuthException {
    public NotAuthenticatedException() {
        super("Requested feature requires user to be authenticated first");
    }
}
