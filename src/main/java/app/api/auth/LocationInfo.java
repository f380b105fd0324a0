package app.api.auth;

/**
 * Coordinates are doubles here, unlike the INTEGER lat and lng pop columns.
 */
public interface LocationInfo {
  String getName();

  void setName(String s);

  String getCity();

  void setCity(String s);

  String getCountry();

  void setCountry(String s);

  double getLongitude();

  void setLongitude(double d);

  double getLatitude();

  void setLatitude(double d);
}
