/*
 * Returns a persistent random identifier, created lazily on the first getToken() call and reused
 * after that.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.api.auth.TokenSource;

import java.util.UUID;

import javax.inject.Inject;

public final class UuidStorePrefs implements TokenSource {
    public final SharedPreferences prefs;

    @Override // app.api.auth.TokenSource
    public String getToken() {
        String uuid = prefs.getString("vpn:uuid:key", null);
        // A stored value is returned as it is; only a missing key triggers generation.
        if (uuid != null) {
            return uuid;
        }
        // First use: generate and persist a new id
        String newUuid = UUID.randomUUID().toString();
        // apply() makes the new id visible to the next read right away.
        prefs.edit().putString("vpn:uuid:key", newUuid).apply();
        return newUuid;
    }

    @Inject
    public UuidStorePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
