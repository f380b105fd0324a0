package app.di.providers;

import app.api.auth.LocationInfo;
import app.prefs.GeoStorePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationInfo. A fresh GeoStorePrefs is taken from geoStoreProvider on every get().
 */
public final class ProvideSettingsFactory implements Factory<LocationInfo> {

    public final AppModule module;

    public final Provider<GeoStorePrefs> geoStoreProvider;

    public ProvideSettingsFactory(AppModule module, Provider<GeoStorePrefs> geoStoreProvider) {
        this.module = module;
        this.geoStoreProvider = geoStoreProvider;
    }

    @Override
    public LocationInfo get() {
        return proxyProvideGeoInfo(module,
            geoStoreProvider.get());
    }

    public static ProvideSettingsFactory create(AppModule module,
        Provider<GeoStorePrefs> geoStoreProvider) {
        return new ProvideSettingsFactory(module, geoStoreProvider);
    }

    // The module binds the given source itself, so the source is what gets returned.
    public static LocationInfo proxyProvideGeoInfo(AppModule instance,
        GeoStorePrefs geoStore) {
        // The module's return value is discarded. Only the call itself has effect here.
        instance.provideGeoInfo(geoStore);
        // Throws NullPointerException with the message below if geoStoreProvider produced null.
        return Preconditions.checkNotNull(geoStore,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
