/*
 * Stores one Tokens.AccessToken as flat preference entries whose keys all begin with request:, and
 * rebuilds it on read. save first removes every existing request: key in the same editor, so
 * fields missing from the new request, such as a server or a location, are not left over from the
 * previous one. clear uses the same prefix sweep.
 */
package app.auth.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.model.Server;
import app.vpn.model.ServerHost;
import app.vpn.model.ServerLocation;
import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The last connection request, kept in the user's preferences. */
public final class AccessTokenStoreImpl implements AccessTokenStore {
    public final Context context;
    public final SharedPreferences prefs;

    public AccessTokenStoreImpl(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public Completable save(Tokens.AccessToken request) {
        return Completable.fromAction(() -> {
            // Old request: keys are cleared and the new ones written on one editor, so a single
            // apply() replaces the whole stored request.
            SharedPreferences.Editor editor = remove(prefs.edit()).putString("request:mode", request.getMode().name());
            LocationPrefs.write(editor, "request:location", request.getLocation());
            Server server = request.getServer();
            // Without a server no server keys are written, and observe() then rebuilds the request
            // with a null server.
            if (server != null) {
                editor.putString("request:server_name", server.getHost().name)
                        .putString("request:server_ip", server.getHost().getIpAddress());
                LocationPrefs.write(editor, "request:server_location", server.getLocation());
            }
            editor.apply();
        });
    }

    @Override
    public Maybe<Tokens.AccessToken> observe() {
        // defer reads the preferences on each subscription, not when observe() is called.
        return Maybe.defer(() -> {
            // The mode key marks whether a request is stored: without it the result is empty, even
            // if other request: keys exist.
            String mode = prefs.getString("request:mode", null);
            if (mode == null) {
                return Maybe.empty();
            }
            Server server = null;
            if (prefs.contains("request:server_name")) {
                // Only the host name, the ip and the location are stored, so the rebuilt server
                // gets false, 0 and 0 for its other constructor arguments.
                server = new Server(new ServerHost(prefs.getString("request:server_name", null), prefs.getString("request:server_ip", null)),
                        LocationPrefs.read(prefs, "request:server_location"), false, 0, 0);
            }
            ServerLocation location = LocationPrefs.read(prefs, "request:location");
            // valueOf throws IllegalArgumentException if the stored mode is not a ConnectionType
            // constant, and the Maybe then fails.
            return Maybe.just(new Tokens.AccessToken(server, location, Tokens.AccessToken.ConnectionType.valueOf(mode)));
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> remove(prefs.edit()).apply());
    }

    private SharedPreferences.Editor remove(SharedPreferences.Editor editor) {
        // Only keys already present in the preferences are queued for removal. The editor is
        // returned unapplied, so callers can add their puts before applying.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("request:")) {
                editor.remove(key);
            }
        }
        return editor;
    }
}
