/*
 * Dagger Factory that produces GeoStorePrefs instances from a SharedPreferences provider.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoStoreFactory implements Factory<GeoStorePrefs> {
    public final Provider<SharedPreferences> provider;

    public GeoStoreFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static GeoStoreFactory create(Provider<SharedPreferences> provider) {
        return new GeoStoreFactory(provider);
    }

    @Override // javax.inject.Provider
    public GeoStorePrefs get() {
        // Builds a new GeoStorePrefs on each call rather than reusing one, and fetches the
        // preferences from the provider each time.
        return new GeoStorePrefs(provider.get());
    }
}
