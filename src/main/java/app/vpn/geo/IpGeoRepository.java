package app.vpn.geo;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.NetworkFetcher;
import app.net.fetch.ObservableHolder;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.H;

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

    public final j.h_2<H> buildRequest() {
        j.h_2<H> request = configuration
                .getObservable()
                .c(CacheBustingRequestFunction.INSTANCE);
        return request;
    }

    public final j.h_2<IpGeoResponse> getIpGeo() {
        j.h_2<IpGeoResponse> ipGeoObservable = apiRequest
                .fetch(buildRequest(), new ResponseErrorFunction())
                .c(new JsonStreamParser(IpGeoResponse.class))
                .b(ipGeoUpdateFunction);
        return ipGeoObservable;
    }
}
