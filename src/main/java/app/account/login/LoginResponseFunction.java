package app.account.login;

import app.api.auth.error.ResponseErrorFactory;
import app.net.fetch.JsonStreamParser;
import app.net.fetch.NetworkFetcher;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.H;

import j.c.o;

import javax.inject.Inject;

/**
 * Sends a built request and parses the body as LoginResponse. Failed responses go through the
 * error factory.
 */
public class LoginResponseFunction implements o<H, j.h_2<LoginResponse>> {

    public final NetworkFetcher<ResponseError> apiRequest;

    public final ResponseErrorFactory loginErrorFunction;

    @Inject
    public LoginResponseFunction(NetworkFetcher<ResponseError> apiRequest, ResponseErrorFactory loginErrorFunction) {
        this.apiRequest = apiRequest;
        this.loginErrorFunction = loginErrorFunction;
    }

    @Override
    public j.h_2<LoginResponse> a(H request) {
        // The error factory is passed along with the request, so failures are shaped before any
        // JSON parsing.
        j.h_2<LoginResponse> result = apiRequest.fetch(j.h_2.c(request), loginErrorFunction)
                .c(new JsonStreamParser(LoginResponse.class));

        return result;
    }
}
