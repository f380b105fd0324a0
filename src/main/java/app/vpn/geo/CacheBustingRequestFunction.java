/*
 * IpGeoRepository applies this in flatMap, so each configuration it emits yields exactly one
 * request wrapped in an observable.
 */
package app.vpn.geo;

import okhttp3.Request;

import rx.functions.Func1;

import java.util.UUID;

/**
 * Builds the request for fetching the IpGeo information.
 *
 * A random parameter is appended to the URL so that no cached response is returned.
 */
public final class CacheBustingRequestFunction implements Func1<IpGeoConfiguration, rx.Observable<Request>> {

    public static final CacheBustingRequestFunction INSTANCE = new CacheBustingRequestFunction();

    public final rx.Observable<Request> call(IpGeoConfiguration configuration) {
        // The r parameter is joined with an ampersand, so the configured URL is expected to
        // already contain a query. A fresh random UUID on each call makes every URL distinct.
        String endpoint = configuration.getIpGeoUrl() + "&r=" + UUID.randomUUID().toString();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(endpoint);
        return rx.Observable.just(requestBuilder.build());
    }
}
