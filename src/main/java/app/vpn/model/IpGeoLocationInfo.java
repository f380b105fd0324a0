/*
 * Immutable geolocation result for an IP address: city, country code, IP and coordinates, with
 * value equality over all five fields.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;

public final class IpGeoLocationInfo {
    public final String city;
    public final String countryCode;
    public final String ip;
    public final double latitude;
    public final double longitude;

    public IpGeoLocationInfo(
            String city,
            String countryCode,
            String ip,
            double latitude,
            double longitude
    ) {
        this.city = city;
        this.countryCode = countryCode;
        this.ip = ip;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IpGeoLocationInfo)) {
            return false;
        }
        IpGeoLocationInfo other = (IpGeoLocationInfo) o;
        // Coordinates compare with Double.compare rather than ==, so NaN equals NaN while 0.0 and
        // -0.0 differ. hashCode must follow the same rule.
        return Intrinsics.areEqual(city, other.city) && Intrinsics.areEqual(countryCode, other.countryCode)
                && Intrinsics.areEqual(ip, other.ip) && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order and multiplies by 31 between steps; a
        // null string adds 0.
        int result = (city != null ? city.hashCode() : 0) * 31;
        result = (result + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        result = (result + (ip != null ? ip.hashCode() : 0)) * 31;
        // Each double is hashed from its raw bits by XOR-ing the high and low 32-bit halves, as
        // Double.hashCode does. doubleToLongBits gives every NaN the same bits, so values equal
        // under Double.compare hash alike.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        return (result + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    @Override
    public String toString() {
        return "IpGeoLocationInfo(city=" + city + ", countryCode=" + countryCode + ", ip=" + ip + ", latitude="
                + latitude + ", longitude=" + longitude + ")";
    }
}
