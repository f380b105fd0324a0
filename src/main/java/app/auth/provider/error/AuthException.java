/*
 * Base authentication error that passes a required, non-null message up into the VPN error
 * hierarchy.
 */
package app.auth.provider.error;

import app.vpn.error.VpnException;

import kotlin.jvm.internal.Intrinsics;

public class AuthException extends VpnException {
    public AuthException(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
