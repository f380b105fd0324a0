/*
 * Holds the process's VpnSdk in a volatile field set from outside, and offers logout, which does
 * nothing while no SDK is registered.
 */
package app.core;

import app.vpn.connect2.VpnSdk;

/** The VPN SDK session of this process: the SDK registers itself when it is created. */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    public volatile VpnSdk sdk;

    /** Logs the SDK out: its stored tokens are cleared. */
    public void logout() {
        if (sdk != null) {
            // Subscribes and discards both the result and any error, so this returns before the
            // logout finishes and failures go unreported.
            sdk.logout().subscribe(unit -> kotlin.Unit.INSTANCE, error -> kotlin.Unit.INSTANCE);
        }
    }
}
