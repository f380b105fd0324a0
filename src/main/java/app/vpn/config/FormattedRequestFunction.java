/*
 * Builds a GET request for the protocols endpoint from the API configuration. ProtocolRepository
 * maps each emitted configuration through the shared INSTANCE.
 */
package app.vpn.config;

import app.api.auth.ApiConfiguration;

import okhttp3.Request;

import rx.functions.Func1;

public final class FormattedRequestFunction implements Func1<ApiConfiguration, Request> {

    public static final FormattedRequestFunction INSTANCE = new FormattedRequestFunction();

    @Override
    public final Request call(ApiConfiguration configuration) {
        // The endpoint fills the format's specifier, so format base/%s with endpoint protocols
        // gives base/protocols.
        String formatted = String.format(configuration.getUrlFormat(), configuration.getProtocolsEndpoint());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(formatted);
        return requestBuilder.build();
    }
}
