/*
 * Converts an IP-geolocation response into a VpnGeoData holding the IP, latitude, longitude,
 * country code and city. Each non-null check throws as soon as the IP, the Location or the country
 * code is null, before any object is built. City has no check, so a null city is carried into the
 * result. Latitude and longitude are primitive doubles and need no check.
 */
package app.vpn.connect2;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;
import com.cyvano.vpn.http.api.ipgeo.Location;
import com.cyvano.vpn.sdk.model.VpnGeoData;

public final class GeoDataMapper implements rx.functions.Func1 {

   public static final GeoDataMapper INSTANCE = new GeoDataMapper();

   public final VpnGeoData toGeoData(IpGeoResponse it) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      String ip = it.getIp();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ip, "it.ip");
      Location location = it.getLocation();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(location, "it.location");
      String city = location.getCity();
      // getLocation() is called again before each field read, and every returned value is checked
      // anew, rather than reusing the first Location.
      location = it.getLocation();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(location, "it.location");
      String countryCode = location.getCountryCode();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(countryCode, "it.location.countryCode");
      location = it.getLocation();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(location, "it.location");
      double longitude = location.getLongitude();
      location = it.getLocation();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(location, "it.location");
      double latitude = location.getLatitude();
      // The constructor takes latitude before longitude, although they are read in the opposite
      // order above, so swapping the reads is harmless but swapping these arguments would
      // transpose the coordinates.
      return new VpnGeoData(ip, latitude, longitude, countryCode, city);
   }

   @Override
   public Object call(Object value) {
      return this.toGeoData((IpGeoResponse)value);
   }
}
