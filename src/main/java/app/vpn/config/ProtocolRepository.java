/*
 * Loads the protocol list over the network. The current API configuration becomes a request, the
 * authenticated fetcher sends it with the protocol error factory, and the body is parsed as one
 * JSON list. The list is then split so that each protocol is emitted on its own.
 */
package app.vpn.config;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.api.auth.ApiConfiguration;
import app.api.auth.error.ApiErrorFactory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.models.Protocol;

import okhttp3.Request;

import javax.inject.Inject;

/**
 * Fetches protocol information through an authenticated request.
 */
public final class ProtocolRepository {

    public final ObservableHolder<ApiConfiguration> configuration;
    public final RequestFetcher<ResponseError> authRequest;
    public final ApiErrorFactory protocolErrorFunction;

    @Inject
    public ProtocolRepository(ObservableHolder<ApiConfiguration> getConfiguration,
                       RequestFetcher<ResponseError> authRequest,
                       ApiErrorFactory protocolErrorFunction) {
        this.configuration = getConfiguration;
        this.authRequest = authRequest;
        this.protocolErrorFunction = protocolErrorFunction;
    }

    /**
     * Produces one request for every configuration the holder emits, so the URL follows whichever
     * configuration arrives.
     */
    public final rx.Observable<Request> buildRequest() {
        rx.Observable<Request> request = configuration
                .getObservable()
                .map(FormattedRequestFunction.INSTANCE);
        return request;
    }

    /**
     * The whole body is parsed into a list before flatMap splits it, so no protocol is emitted
     * until the complete list has been read.
     */
    public final rx.Observable<Protocol> getProtocols() {
        rx.Observable<Protocol> protocolObservable = authRequest
                .fetch(buildRequest(), protocolErrorFunction)
                .flatMap(new JsonStreamParser(JsonProtocolList.class))
                .flatMap(AuthProtocolListMapper.INSTANCE);
        return protocolObservable;
    }
}
