/*
 * Supplies IpGeoUpdater to the injection graph. get resolves the LocationInfo provider on every
 * call and wraps the result in a new updater, so the updater writes to whatever instance that
 * provider returns.
 */
package app.vpn.geo;

import app.api.auth.LocationInfo;

import javax.inject.Provider;

public final class IpGeoUpdaterFactory implements dagger.internal.Factory<IpGeoUpdater> {
    public final Provider<LocationInfo>
            ipGeoConfigurationProvider;

    public IpGeoUpdaterFactory(
            Provider<LocationInfo> ipGeoConfigurationProvider) {
        this.ipGeoConfigurationProvider = ipGeoConfigurationProvider;
    }

    public static IpGeoUpdaterFactory create(
            Provider<LocationInfo> ipGeoConfigurationProvider) {
        return new IpGeoUpdaterFactory(ipGeoConfigurationProvider);
    }

    @Override
    public IpGeoUpdater get() {
        return new IpGeoUpdater(ipGeoConfigurationProvider.get());
    }
}
