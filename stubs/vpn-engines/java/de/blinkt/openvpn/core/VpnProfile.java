package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ics-openvpn's VpnProfile: the profile the app hands to the OpenVPN engine, with
 * the members the app sets and the hook that builds the engine's start intent.
 */
public class VpnProfile implements Serializable {
    public final String mName;
    public List<String> mExtraArgs = new ArrayList<>();
    public boolean mDebugMode;
    public boolean mPushEnabled;

    public VpnProfile(String name) {
        this.mName = name;
    }

    /** The intent that starts the engine for this profile, or null when it cannot start. */
    public Intent prepareStartService(Context context, VpnProfile profile) {
        // Always returns null in this stub, so no engine ever starts; ics-openvpn writes the
        // profile's config here and returns the intent that starts its OpenVPN service.
        return null;
    }
}
