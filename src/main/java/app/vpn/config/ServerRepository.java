package app.vpn.config;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.api.auth.ApiConfiguration;
import app.api.auth.error.ApiErrorFactoryVariant;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonServerList;
import com.cyvano.vpn.models.Server;

import g.H;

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

    public j.h_2<H> buildRequest() {
        return configuration.getObservable().e(apiConfiguration -> {
            // Build the servers endpoint URL from the configured format
            String formatted = String.format(apiConfiguration.getEndpointFormat(), apiConfiguration.getServersEndpoint());
            H.a_2 requestBuilder = new H.a_2();
            // Add the simple_type query parameter to the request URL
            requestBuilder.b(formatted + "?simple_type=true");
            return requestBuilder.a();
        });
    }

    public j.h_2<Server> getServers() {
        // Request the servers from the endpoint, parse the list and emit each server.
        j.h_2<Server> serverObservable = authRequest
                .fetch(buildRequest(), errorFunction)
                .c(new JsonStreamParser<>(JsonServerList.class))
                .c(list -> j.h_2.a(list.getServers()));
        return serverObservable;
    }
}
