package app.vpn.connect2;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;
import com.cyvano.vpn.http.api.ipgeo.Location;
import com.cyvano.vpn.sdk.model.VpnGeoData;

public final class GeoDataMapper<T, R> implements j.c.o {

   public static final GeoDataMapper INSTANCE = new GeoDataMapper<>();

   public final VpnGeoData toGeoData(IpGeoResponse it) {
      f.c.b.h_2.a((Object)it, "it");
      String ip = it.getIp();
      f.c.b.h_2.a(ip, "it.ip");
      Location location = it.getLocation();
      f.c.b.h_2.a((Object)location, "it.location");
      // City is the one string read without a check.
      String city = location.getCity();
      location = it.getLocation();
      f.c.b.h_2.a((Object)location, "it.location");
      String countryCode = location.getCountryCode();
      f.c.b.h_2.a(countryCode, "it.location.countryCode");
      location = it.getLocation();
      f.c.b.h_2.a((Object)location, "it.location");
      double longitude = location.getLongitude();
      location = it.getLocation();
      f.c.b.h_2.a((Object)location, "it.location");
      double latitude = location.getLatitude();
      // The argument order here differs from the read order: latitude comes before longitude. Both
      // are doubles, so swapping them would still compile.
      return new VpnGeoData(ip, latitude, longitude, countryCode, city);
   }

   @Override
   public Object a(Object value) {
      return this.toGeoData((IpGeoResponse)value);
   }
}
