package app.account.login;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Login and refresh share one pipeline. The built request goes through the response function, and
 * the update action then receives the parsed LoginResponse.
 */
@Singleton
public class LoginService {

    public final LoginRequestManager requestManager;
    public final LoginResponseFunction loginUpdateFunction;
    public final LoginUpdateAction accountUpdateFunction;

    @Inject
    public LoginService(
            LoginRequestManager loginRequestManager,
            LoginResponseFunction loginUpdateFunction,
            LoginUpdateAction accountUpdateFunction
    ) {
        this.requestManager = loginRequestManager;
        this.loginUpdateFunction = loginUpdateFunction;
        this.accountUpdateFunction = accountUpdateFunction;

    }

    /**
     * Nothing is stored until the update action runs on a parsed response.
     */
    public rx.Observable<LoginResponse> login(String username, String password) {
        rx.Observable result = requestManager.requestLogin(username, password)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction);

        return result;
    }

    /**
     * Uses the same response and update steps as login, so a refresh overwrites stored state the
     * same way.
     */
    public rx.Observable<LoginResponse> refresh(String refreshToken, String accessToken) {
        rx.Observable result = requestManager.requestRefresh(refreshToken, accessToken)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction);

        return result;
    }
}
