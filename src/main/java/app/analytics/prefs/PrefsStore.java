/*
 * Reads and writes three values in a private SharedPreferences file named by FILE, each under its
 * own fixed key. Every call looks the file up afresh from the given Context, so callers share
 * state through the file and not through this class.
 */
package app.analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The tracker's own values kept across starts: the event counter, the install id and the
 * advertising id, which events carry as user_id2.
 */
public final class PrefsStore {
    private static final String FILE = "analytics";

    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public static int getEventCount(Context context) {
        return prefs(context).getInt("event_count", 0);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a read
     * right after this sees the new count.
     */
    public static void setEventCount(Context context, int count) {
        prefs(context).edit().putInt("event_count", count).apply();
    }

    /**
     * Returns null until an id has been set; nothing in this class creates one.
     */
    public static String getInstallId(Context context) {
        return prefs(context).getString("install_id", null);
    }

    public static void setInstallId(Context context, String installId) {
        prefs(context).edit().putString("install_id", installId).apply();
    }

    public static String getGaid(Context context) {
        return prefs(context).getString("gaid", null);
    }

    public static void setGaid(Context context, String gaid) {
        prefs(context).edit().putString("gaid", gaid).apply();
    }
}
