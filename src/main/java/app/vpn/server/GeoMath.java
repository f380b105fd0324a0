/*
 * Computes the great-circle distance between two latitude/longitude points given in degrees by
 * treating the Earth as a sphere.
 */
package app.vpn.server;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toRadians;

public final class GeoMath {

    /**
     * Mean Earth radius in kilometres, so distances come out in kilometres.
     */
    private static final double EARTH_RADIUS = 6371;

    // Great-circle distance between two points given in degrees (haversine formula)
    public static final double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        double lat1Rad = toRadians(lat1);
        double lat2Rad = toRadians(lat2);
        double dLat = toRadians(lat2 - lat1);
        double dLon = toRadians(lon2 - lon1);

        // Example: two points one degree of latitude apart on the same meridian give 2 × 6371 ×
        // asin(sin(0.5°)), which is 12742 × 0.0087266, about 111.2.
        double hav = 2 * EARTH_RADIUS * asin(sqrt(pow(sin(dLat / 2), 2) + pow(sin(dLon / 2), 2) * cos(lat1Rad) * cos(lat2Rad)));
        return hav;
    }
}
