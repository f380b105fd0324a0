/*
 * Copies the connection's location into a LocationInfo. After null checks, updateGeo takes the
 * country code, city and coordinates from the pop and the IP address from the server, overwriting
 * the previous values.
 */
package app.vpn.connect;

import app.api.auth.LocationInfo;
import app.vpn.geo.IpGeoRepository;

import com.cyvano.vpn.models.Pop;
import com.cyvano.vpn.models.Server;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Updates the geo info with the server's IP address and the location of its pop
 */
public final class VpnGeoUpdater {

    /**
     * Mutated in place, so every holder of this same instance sees the new location.
     */
    public final LocationInfo geoInfo;
    public final IpGeoRepository fetchIpGeo;

    @Inject
    public VpnGeoUpdater(LocationInfo geoInfo, IpGeoRepository fetchIpGeo) {
        this.geoInfo = geoInfo;
        this.fetchIpGeo = fetchIpGeo;
    }

    public final void updateGeo(Server server, Pop pop) {
        Intrinsics.checkParameterIsNotNull(server, "server");
        Intrinsics.checkParameterIsNotNull(pop, "pop");

        geoInfo.setCountryCode(pop.getCountryCode());
        geoInfo.setCity(pop.getCity());
        geoInfo.setIp(server.getIpAddress());
        geoInfo.setLongitude(pop.getLongitude());
        geoInfo.setLatitude(pop.getLatitude());
    }
}
