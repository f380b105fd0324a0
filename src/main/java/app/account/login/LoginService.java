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
    public j.h_2<LoginResponse> login(String username, String password) {
        j.h_2 result = requestManager.requestLogin(username, password)
                .c(loginUpdateFunction)
                .b(accountUpdateFunction);

        return result;
    }

    /**
     * Uses the same response and update steps as login, so a refresh overwrites stored state the
     * same way.
     */
    public j.h_2<LoginResponse> refresh(String refreshToken, String accessToken) {
        j.h_2 result = requestManager.requestRefresh(refreshToken, accessToken)
                .c(loginUpdateFunction)
                .b(accountUpdateFunction);

        return result;
    }
}
