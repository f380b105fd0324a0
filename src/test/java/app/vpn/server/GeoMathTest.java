/*
 * Checks that GeoMath.haversineDistance returns kilometres: one equatorial degree of longitude
 * gives 111.19, Paris to Berlin about 878, and identical points zero.
 */
package app.vpn.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoMathTest {

    @Test
    public void haversineDistanceIsInKilometres() {
        assertEquals(111.19, GeoMath.haversineDistance(0, 0, 0, 1), 0.01);
        // Paris to Berlin, about 878 km.
        assertEquals(878, GeoMath.haversineDistance(48.8566, 2.3522, 52.52, 13.405), 2);
        assertEquals(0, GeoMath.haversineDistance(10, 20, 10, 20), 0);
    }
}
