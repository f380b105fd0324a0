/*
 * Stores one Tokens.ConnectionInfo as settings: preferences and rebuilds it on read. The flags,
 * status, protocol and chosen port are plain entries. The available ports are joined into one
 * comma string, and the location goes through LocationPrefs. settings:status marks whether
 * anything is stored, and clear removes every settings: key.
 */
package app.auth.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.model.Port;
import app.vpn.model.Tokens;
import app.vpn.model.VpnProtocol;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/** The general connection settings, kept in the user's preferences. */
public final class RefreshTokenStoreImpl implements RefreshTokenStore {
    public final Context context;
    public final SharedPreferences prefs;

    public RefreshTokenStoreImpl(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public Completable save(Tokens.ConnectionInfo settings) {
        return Completable.fromAction(() -> {
            // Example: ports 443, 1194 and 8080 become "443,1194,8080"; an empty list becomes an
            // empty string.
            StringBuilder ports = new StringBuilder();
            for (Port port : settings.getAvailablePorts()) {
                // A comma goes before every number except the first, decided by whether anything
                // has been appended yet.
                ports.append(ports.length() == 0 ? "" : ",").append(port.getPortNumber());
            }
            // The three location keys are removed before LocationPrefs writes, so a ConnectionInfo
            // without a location leaves none behind from an earlier save; when there is a
            // location, the later puts on the same editor take the place of the removals.
            SharedPreferences.Editor editor = prefs.edit()
                    .putBoolean("settings:auto_connect", settings.isAutoConnect())
                    .putBoolean("settings:notifications", settings.isNotifications())
                    .putBoolean("settings:launch_at_startup", settings.isLaunchAtStartup())
                    .putString("settings:status", settings.getStatus().name())
                    .putString("settings:protocol", settings.getProtocol().name())
                    .putInt("settings:port", settings.getPort().getPortNumber())
                    .putString("settings:ports", ports.toString())
                    .remove("settings:location:city").remove("settings:location:country").remove("settings:location:country_code");
            LocationPrefs.write(editor, "settings:location", settings.getLocation());
            editor.apply();
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> {
            SharedPreferences.Editor editor = prefs.edit();
            // Only settings: keys are removed; other entries in the shared file stay.
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("settings:")) {
                    editor.remove(key);
                }
            }
            editor.apply();
        });
    }

    @Override
    public Maybe<Tokens.ConnectionInfo> observe() {
        return Maybe.defer(() -> {
            // The status key is the only presence test, so nothing saved, or everything cleared,
            // gives an empty result.
            if (!prefs.contains("settings:status")) {
                return Maybe.empty();
            }
            List<Port> ports = new ArrayList<>();
            // An empty stored string splits into one empty piece, which the isEmpty check skips,
            // giving an empty list.
            for (String port : prefs.getString("settings:ports", "").split(",")) {
                if (!port.isEmpty()) {
                    // parseInt throws NumberFormatException on a non-numeric piece, and the Maybe
                    // fails.
                    ports.add(new Port(Integer.parseInt(port)));
                }
            }
            // The defaults (false, true, false, port 443) apply only to keys that are missing
            // while settings:status exists. valueOf throws IllegalArgumentException if a stored
            // status or protocol name is not a constant, and NullPointerException if the protocol
            // key is missing.
            return Maybe.just(new Tokens.ConnectionInfo(prefs.getBoolean("settings:auto_connect", false),
                    prefs.getBoolean("settings:notifications", true), prefs.getBoolean("settings:launch_at_startup", false),
                    Tokens.ConnectionInfo.ConnectionStatus.valueOf(prefs.getString("settings:status", null)),
                    LocationPrefs.read(prefs, "settings:location"), VpnProtocol.valueOf(prefs.getString("settings:protocol", null)),
                    new Port(prefs.getInt("settings:port", 443)), ports));
        });
    }
}
