package app.vpn.config;

import app.api.auth.ApiConfiguration;

import g.H;

import j.c.o;

public final class FormattedRequestFunction<T, R> implements o<ApiConfiguration, H> {

    public static final FormattedRequestFunction INSTANCE = new FormattedRequestFunction();

    @Override
    public final H a(ApiConfiguration configuration) {
        String formatted = String.format(configuration.getEndpointFormat(), configuration.getProtocolsEndpoint());
        H.a_2 requestBuilder = new H.a_2();
        requestBuilder.b(formatted);
        return requestBuilder.a();
    }
}
