/*
 * Supplies AccountStorePrefs objects to Dagger by wrapping a SharedPreferences provider.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<AccountStorePrefs> {
    public final Provider<SharedPreferences> provider;

    public AccountStoreFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static AccountStoreFactory create(Provider<SharedPreferences> provider) {
        return new AccountStoreFactory(provider);
    }

    @Override // javax.inject.Provider
    public AccountStorePrefs get() {
        // Each call builds a fresh instance and asks the provider for the preferences again, so no
        // instance is cached here.
        return new AccountStorePrefs(provider.get());
    }
}
