/*
 * Factory used by Dagger to create UuidStorePrefs around a provided SharedPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UuidStoreFactory implements Factory<UuidStorePrefs> {
    public final Provider<SharedPreferences> provider;

    public UuidStoreFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static UuidStoreFactory create(Provider<SharedPreferences> provider) {
        return new UuidStoreFactory(provider);
    }

    @Override // javax.inject.Provider
    public UuidStorePrefs get() {
        // Returns a new instance on every call; instances that hold the same preferences read and
        // write the same id key.
        return new UuidStorePrefs(provider.get());
    }
}
