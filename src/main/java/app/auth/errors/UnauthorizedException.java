/*
 * Authentication failure with a fixed message for unauthenticated or expired accounts.
 */
package app.auth.errors;

public final class UnauthorizedException extends AuthException {
    public UnauthorizedException() {
        super("User is not authenticated or account has expired");
    }
}
