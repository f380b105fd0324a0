package app.di.providers;

import app.api.auth.LocationInfo;
import app.prefs.GeoStorePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationInfo. A fresh GeoStorePrefs is taken from settingsProvider on every get().
 */
public final class ProvideSettingsFactory implements Factory<LocationInfo> {

    public final AppModule module;

    public final Provider<GeoStorePrefs> settingsProvider;

    public ProvideSettingsFactory(AppModule module, Provider<GeoStorePrefs> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public LocationInfo get() {
        return proxyProvideSettings(module,
            settingsProvider.get());
    }

    public static ProvideSettingsFactory create(AppModule module,
        Provider<GeoStorePrefs> settingsProvider) {
        return new ProvideSettingsFactory(module, settingsProvider);
    }

    // The module binds the given source itself, so the source is what gets returned.
    public static LocationInfo proxyProvideSettings(AppModule instance,
        GeoStorePrefs settingsSource) {
        // The module's return value is discarded. Only the call itself has effect here.
        instance.provideGeoInfo(settingsSource);
        // Throws NullPointerException with the message below if settingsProvider produced null.
        return Preconditions.checkNotNull(settingsSource,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
