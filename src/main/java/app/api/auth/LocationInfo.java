/*
 * Declares get and set pairs for a location record: country code, city, IP address, longitude and
 * latitude.
 */
package app.api.auth;

public interface LocationInfo {
  String getCountryCode();

  void setCountryCode(String countryCode);

  String getCity();

  void setCity(String s);

  String getIp();

  void setIp(String ip);

  double getLongitude();

  void setLongitude(double d);

  double getLatitude();

  void setLatitude(double d);
}
