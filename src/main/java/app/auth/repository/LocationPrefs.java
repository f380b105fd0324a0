/*
 * Writes a ServerLocation's city, country and country code under the given key plus :city,
 * :country and :country_code, and reads them back. The stores in this package share it for their
 * location fields.
 */
package app.auth.repository;

import android.content.SharedPreferences;

import app.vpn.model.ServerLocation;

/** A server location stored as three preferences under one key prefix. */
final class LocationPrefs {
    private LocationPrefs() {
    }

    static void write(SharedPreferences.Editor editor, String key, ServerLocation location) {
        // A null location writes nothing, so callers must remove any old location keys themselves.
        if (location != null) {
            editor.putString(key + ":city", location.getCity())
                    .putString(key + ":country", location.getCountry())
                    .putString(key + ":country_code", location.getCountryCode());
        }
    }

    static ServerLocation read(SharedPreferences prefs, String key) {
        String country = prefs.getString(key + ":country", null);
        // The country decides whether a location exists: without it read returns null, even if a
        // city or a code is stored.
        return country == null ? null
                : new ServerLocation(prefs.getString(key + ":city", null), country, prefs.getString(key + ":country_code", null));
    }
}
