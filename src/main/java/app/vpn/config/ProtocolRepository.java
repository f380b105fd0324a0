package app.vpn.config;

import app.net.fetch.JsonStreamParser;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.api.auth.ApiConfiguration;
import app.api.auth.error.ApiErrorFactory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.models.Protocol;

import g.H;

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

    public final j.h_2<H> buildRequest() {
        j.h_2<H> request = configuration
                .getObservable()
                .e(FormattedRequestFunction.INSTANCE);
        return request;
    }

    public final j.h_2<Protocol> getProtocols() {
        j.h_2<Protocol> protocolObservable = authRequest
                .fetch(buildRequest(), protocolErrorFunction)
                .c(new JsonStreamParser(JsonProtocolList.class))
                .c(AuthProtocolListMapper.INSTANCE);
        return protocolObservable;
    }
}
