/*
 * Copies the SDK's geo data, namely city, country code, IP, latitude and longitude, into an
 * IpGeoLocationInfo and wraps it in a Single for flatMap in getLocation. A single shared INSTANCE
 * serves all calls.
 */
package app.connect;

import app.vpn.model.IpGeoLocationInfo;
import com.cyvano.vpn.sdk.model.VpnGeoData;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class GeoInfoMapper implements Function<VpnGeoData, Single<IpGeoLocationInfo>> {
    public static final GeoInfoMapper INSTANCE = new GeoInfoMapper();

    @Override
    public final Single<IpGeoLocationInfo> apply(VpnGeoData vpnGeoData) {
        IpGeoLocationInfo info = new IpGeoLocationInfo(vpnGeoData.getGeoCity(), vpnGeoData.getGeoCountryCode(),
                vpnGeoData.getGeoIp(), vpnGeoData.getGeoLatitude(), vpnGeoData.getGeoLongitude());
        return Single.just(info);
    }
}
