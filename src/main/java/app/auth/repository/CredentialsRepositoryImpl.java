/*
 * Keeps a username and password under two credentials: keys in the given preferences. Every
 * operation is deferred until subscription, so reads see what is stored at that moment, and
 * observe treats a missing username or a missing password as no credentials.
 */
package app.auth.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** The account's username and password, kept in the app's preferences. */
public final class CredentialsRepositoryImpl implements CredentialsRepository {
    public final Context context;
    public final SharedPreferences prefs;

    public CredentialsRepositoryImpl(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public Completable save(Credentials credentials) {
        // Both values go into one apply(), so they are stored together.
        return Completable.fromAction(() -> prefs.edit()
                .putString("credentials:username", credentials.getUsername())
                .putString("credentials:password", credentials.getPassword())
                .apply());
    }

    @Override
    public Maybe<Credentials> observe() {
        return Maybe.defer(() -> {
            String username = prefs.getString("credentials:username", null);
            String password = prefs.getString("credentials:password", null);
            // Example: a stored username with no password gives an empty Maybe, never partial
            // credentials.
            return username == null || password == null ? Maybe.empty() : Maybe.just(new Credentials(username, password));
        });
    }

    /** True while credentials are stored, that is while the account is signed in. */
    @Override
    public Single<Boolean> isExpired() {
        // Only the username key is checked, so a username stored without a password still counts.
        return Single.fromCallable(() -> prefs.contains("credentials:username"));
    }

    @Override
    public Completable clear() {
        // Removes just these two keys and leaves other entries in the same file alone.
        return Completable.fromAction(() -> prefs.edit().remove("credentials:username").remove("credentials:password").apply());
    }
}
