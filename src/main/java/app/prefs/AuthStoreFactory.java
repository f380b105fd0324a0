/*
 * Dagger factory that hands out AuthStorePrefs built from an injected SharedPreferences provider.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStoreFactory implements Factory<AuthStorePrefs> {
    public final Provider<SharedPreferences> provider;

    public AuthStoreFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static AuthStoreFactory create(Provider<SharedPreferences> provider) {
        return new AuthStoreFactory(provider);
    }

    @Override // javax.inject.Provider
    public AuthStorePrefs get() {
        // No caching happens here: every get() constructs a new AuthStorePrefs and queries the
        // provider again for its preferences.
        return new AuthStorePrefs(provider.get());
    }
}
