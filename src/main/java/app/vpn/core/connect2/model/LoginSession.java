/*
 * Immutable holder of one LoginResponse, handed unchanged to whoever calls getResponse.
 */
package app.vpn.core.connect2.model;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;

/** The outcome of a login or a token refresh: the api's response. */
public final class LoginSession {
    public final LoginResponse response;

    public LoginSession(LoginResponse response) {
        this.response = response;
    }

    public LoginResponse getResponse() {
        return response;
    }
}
