/*
 * Sends a built login or refresh request and decodes the reply as a LoginResponse; it serves as
 * the flatMap step that follows request building.
 */
package app.account.login;

import app.api.auth.error.ResponseErrorFactory;
import app.net.fetch.JsonStreamParser;
import app.net.fetch.NetworkFetcher;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import okhttp3.Request;

import rx.functions.Func1;

import javax.inject.Inject;

public class LoginResponseFunction implements Func1<Request, rx.Observable<LoginResponse>> {

    public final NetworkFetcher<ResponseError> apiRequest;

    public final ResponseErrorFactory loginErrorFunction;

    @Inject
    public LoginResponseFunction(NetworkFetcher<ResponseError> apiRequest, ResponseErrorFactory loginErrorFunction) {
        this.apiRequest = apiRequest;
        this.loginErrorFunction = loginErrorFunction;
    }

    @Override
    public rx.Observable<LoginResponse> call(Request request) {
        // The request is wrapped in a one-item Observable because fetch takes a stream of
        // requests; the fetch output is then flatMapped through JsonStreamParser, which decodes it
        // into LoginResponse objects.
        return apiRequest.fetch(rx.Observable.just(request), loginErrorFunction)
                .flatMap(new JsonStreamParser(LoginResponse.class));
    }
}
