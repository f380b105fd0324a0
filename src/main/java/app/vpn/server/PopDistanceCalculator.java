/*
 * Maps each PopJoin to a PopJoinDistance holding its great-circle distance from the location in
 * the injected LocationInfo, so it can be used directly as an Rx map step.
 */
package app.vpn.server;

import app.api.auth.LocationInfo;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

import javax.inject.Inject;

public final class PopDistanceCalculator implements Func1<PopJoin, PopJoinDistance> {
    public final LocationInfo geoSettings;

    @Inject
    public PopDistanceCalculator(LocationInfo geoSettings) {
        Intrinsics.checkParameterIsNotNull(geoSettings, "geoSettings");
        this.geoSettings = geoSettings;
    }

    @Override
    public PopJoinDistance call(PopJoin popJoin) {
        Intrinsics.checkParameterIsNotNull(popJoin, "popJoin");
        // The current location is the first point and the pop's coordinates are the second; the
        // haversine result is symmetric, so swapping them would not change it.
        double distance = GeoMath.haversineDistance(this.geoSettings.getLatitude(), this.geoSettings.getLongitude(), popJoin.pop().getLatitude(), popJoin.pop().getLongitude());
        return new PopJoinDistance(popJoin, distance);
    }
}
