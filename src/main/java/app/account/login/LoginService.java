/*
 * Chains request building, network fetch and state update into the login and refresh flows. Each
 * flow maps the configuration stream to a request, flatMaps it into a parsed LoginResponse, and
 * writes that response into the stored auth and account state before subscribers receive it.
 */
package app.account.login;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginService {

    public final LoginRequestManager requestManager;
    public final LoginResponseFunction loginResponseFunction;
    public final LoginUpdateAction loginUpdateAction;

    @Inject
    public LoginService(
            LoginRequestManager loginRequestManager,
            LoginResponseFunction loginResponseFunction,
            LoginUpdateAction loginUpdateAction
    ) {
        this.requestManager = loginRequestManager;
        this.loginResponseFunction = loginResponseFunction;
        this.loginUpdateAction = loginUpdateAction;

    }

    public rx.Observable<LoginResponse> login(String username, String password) {
        // Nothing is sent until subscription; if the configuration stream emits more than once, a
        // login is sent and stored state updated again for each emission.
        return requestManager.requestLogin(username, password)
                .flatMap(loginResponseFunction)
                .doOnNext(loginUpdateAction);
    }

    public rx.Observable<LoginResponse> refresh(String refreshToken, String accessToken) {
        // Same pipeline as login except for the request built, so a refresh reply replaces stored
        // tokens exactly as a login reply does.
        return requestManager.requestRefresh(refreshToken, accessToken)
                .flatMap(loginResponseFunction)
                .doOnNext(loginUpdateAction);
    }
}
