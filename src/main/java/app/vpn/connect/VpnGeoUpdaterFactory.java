/*
 * Dagger factory for VpnGeoUpdater that resolves both dependencies from their providers on every
 * get, creating a new updater each time.
 */
package app.vpn.connect;

import app.api.auth.LocationInfo;
import app.vpn.geo.IpGeoRepository;

import javax.inject.Provider;

public final class VpnGeoUpdaterFactory implements dagger.internal.Factory<VpnGeoUpdater> {
  public final Provider<LocationInfo> geoInfoProvider;

  public final Provider<IpGeoRepository> fetchIpGeoProvider;

  public VpnGeoUpdaterFactory(
      Provider<LocationInfo> geoInfoProvider, Provider<IpGeoRepository> fetchIpGeoProvider) {
    this.geoInfoProvider = geoInfoProvider;
    this.fetchIpGeoProvider = fetchIpGeoProvider;
  }

  @Override
  public VpnGeoUpdater get() {
    // Provider order follows the constructor's parameter order: geo info first, then the IP geo
    // repository.
    return new VpnGeoUpdater(geoInfoProvider.get(), fetchIpGeoProvider.get());
  }

  public static VpnGeoUpdaterFactory create(
      Provider<LocationInfo> geoInfoProvider, Provider<IpGeoRepository> fetchIpGeoProvider) {
    return new VpnGeoUpdaterFactory(geoInfoProvider, fetchIpGeoProvider);
  }
}
