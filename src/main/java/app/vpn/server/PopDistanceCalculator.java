package app.vpn.server;

import app.api.auth.LocationInfo;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import f.c.b.h_2;

import j.c.o;

import javax.inject.Inject;

/**
 * Maps each PopJoin to its distance in kilometres from the location held in LocationInfo.
 */
public final class PopDistanceCalculator implements o<PopJoin, PopJoinDistance> {
    public final LocationInfo geoSettings;

    @Inject
    public PopDistanceCalculator(LocationInfo geoSettings) {
        h_2.b(geoSettings, "geoSettings");
        this.geoSettings = geoSettings;
    }

    @Override
    public PopJoinDistance a(PopJoin popJoin) {
        h_2.b(popJoin, "popJoin");
        // Both coordinate pairs must be in degrees, because haversineDistance converts them to
        // radians itself.
        double distance = GeoMath.haversineDistance(this.geoSettings.getLatitude(), this.geoSettings.getLongitude(), popJoin.pop().getLatitude(), popJoin.pop().getLongitude());
        return new PopJoinDistance(popJoin, distance);
    }
}
