/*
 * Starts the OpenVPN engine's service for a VpnProfile, using the intent that prepareStartService
 * returns.
 */
package app.vpn.profile;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.VpnProfile;

/**
 * Hands an OpenVPN profile to the engine: the profile writes its files and names the start
 * intent, which starts the engine's service.
 */
public final class ProfileStore {
    private ProfileStore() {
    }

    public static void save(VpnProfile profile, Context context) {
        Intent start = profile.prepareStartService(context, profile);
        // When no intent comes back, save starts nothing and returns without signalling it.
        if (start != null) {
            context.startService(start);
        }
    }
}
