package app.vpn.geo;

import g.H;

import j.c.o;

import java.util.UUID;

/**
 * Builds the request for fetching the IpGeo information.
 *
 * A random parameter is appended to the URL so that no cached response is returned.
 */
public final class CacheBustingRequestFunction<T, R> implements o<IpGeoConfiguration, j.h_2<H>> {

    public static final CacheBustingRequestFunction INSTANCE = new CacheBustingRequestFunction();

    public final j.h_2<H> a(IpGeoConfiguration configuration) {
        String endpoint = configuration.getIpGeoUrl() + "&r=" + UUID.randomUUID().toString();
        H.a_2 requestBuilder = new H.a_2();
        requestBuilder.b(endpoint);
        return j.h_2.c(requestBuilder.a());
    }
}
