/*
 * Writes geolocation results into a shared LocationInfo that other code reads. IpGeoRepository
 * runs it through doOnNext on every response.
 */
package app.vpn.geo;

import app.api.auth.LocationInfo;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;
import com.cyvano.vpn.http.api.ipgeo.Location;

import javax.inject.Inject;

/**
 * Copies the location and IP of an {@link IpGeoResponse} into the {@link LocationInfo}.
 */
public final class IpGeoUpdater implements rx.functions.Action1<IpGeoResponse> {

    public final LocationInfo configuration;

    @Inject
    public IpGeoUpdater(LocationInfo geoInfo) {
        this.configuration = geoInfo;
    }

    @Override
    public void call(IpGeoResponse ipGeoResponse) {
        // All five fields of the same LocationInfo are overwritten on each call, so the latest
        // response replaces every value from the one before it.
        LocationInfo info = configuration;
        // A response without a location throws here before anything is written, which ends the
        // stream with an error.
        Location location = ipGeoResponse.getLocation();
        info.setCity(location.getCity());
        location = ipGeoResponse.getLocation();
        info.setCountryCode(location.getCountryCode());

        String ip = ipGeoResponse.getIp();
        info.setIp(ip);

        location = ipGeoResponse.getLocation();
        info.setLatitude(location.getLatitude());

        location = ipGeoResponse.getLocation();
        info.setLongitude(location.getLongitude());
    }
}
