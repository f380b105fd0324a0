/*
 * Loads the server list over the network through the authenticated fetcher, following the same
 * path as the protocol repository but with its own URL building and error factory. Each
 * configuration from the holder yields a request to the servers endpoint carrying a fixed query
 * flag. The response body is parsed as one server list, and that list is then split into single
 * emissions. The class and its methods are not final, so they can be overridden, unlike in
 * ProtocolRepository.
 */
package app.vpn.config;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.api.auth.ApiConfiguration;
import app.api.auth.error.ApiErrorFactoryVariant;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonServerList;
import com.cyvano.vpn.models.Server;

import okhttp3.Request;

import javax.inject.Inject;

/**
 * Fetches server information through an authenticated request.
 */
public class ServerRepository {

    public final ObservableHolder<ApiConfiguration> configuration;
    public final RequestFetcher<ResponseError> authRequest;
    public final ApiErrorFactoryVariant errorFunction;

    @Inject
    public ServerRepository(ObservableHolder<ApiConfiguration> getConfiguration,
                     RequestFetcher<ResponseError> authRequest,
                     ApiErrorFactoryVariant errorFunction) {
        this.configuration = getConfiguration;
        this.authRequest = authRequest;
        this.errorFunction = errorFunction;
    }

    /**
     * The request is built inline rather than through a shared function, and one request is
     * produced for each configuration the holder emits.
     */
    public rx.Observable<Request> buildRequest() {
        return configuration.getObservable().map(apiConfiguration -> {
            // Build the servers endpoint URL from the configured format
            String formatted = String.format(apiConfiguration.getUrlFormat(), apiConfiguration.getServersEndpoint());
            Request.Builder requestBuilder = new Request.Builder();
            // Add the simple_type query parameter to the request URL
            requestBuilder.url(formatted + "?simple_type=true");
            return requestBuilder.build();
        });
    }

    public rx.Observable<Server> getServers() {
        // Request the servers from the endpoint, parse the list and emit each server.
        rx.Observable<Server> serverObservable = authRequest
                .fetch(buildRequest(), errorFunction)
                .flatMap(new JsonStreamParser<>(JsonServerList.class))
                .flatMap(list -> rx.Observable.from(list.getServers()));
        return serverObservable;
    }
}
