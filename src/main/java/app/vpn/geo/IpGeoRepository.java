/*
 * Looks up the public IP location. Each configuration becomes a cache-busting request, which is
 * sent through a plain NetworkFetcher rather than the authenticated RequestFetcher that the config
 * repositories use. The body is parsed as one IpGeoResponse. The updater copies that response into
 * shared location state before it reaches the subscriber.
 */
package app.vpn.geo;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.NetworkFetcher;
import app.net.fetch.ObservableHolder;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import okhttp3.Request;

import javax.inject.Inject;

/**
 * Fetches Ip Geolocation information.
 *
 * @see app.vpn.geo.IpGeoUpdater
 */
public final class IpGeoRepository {

    public final ObservableHolder<IpGeoConfiguration> configuration;
    public final NetworkFetcher<ResponseError> apiRequest;
    public final IpGeoUpdater ipGeoUpdateFunction;

    @Inject
    public IpGeoRepository(ObservableHolder<IpGeoConfiguration> getConfiguration,
                    NetworkFetcher<ResponseError> apiRequest,
                    IpGeoUpdater ipGeoUpdateFunction) {
        this.configuration = getConfiguration;
        this.apiRequest = apiRequest;
        this.ipGeoUpdateFunction = ipGeoUpdateFunction;
    }

    public final rx.Observable<Request> buildRequest() {
        rx.Observable<Request> request = configuration
                .getObservable()
                .flatMap(CacheBustingRequestFunction.INSTANCE);
        return request;
    }

    /**
     * A new error function is created on every call. doOnNext runs the updater before each
     * response is passed on, so a subscriber sees data already stored in LocationInfo.
     */
    public final rx.Observable<IpGeoResponse> getIpGeo() {
        rx.Observable<IpGeoResponse> ipGeoObservable = apiRequest
                .fetch(buildRequest(), new ResponseErrorFunction())
                .flatMap(new JsonStreamParser(IpGeoResponse.class))
                .doOnNext(ipGeoUpdateFunction);
        return ipGeoObservable;
    }
}
