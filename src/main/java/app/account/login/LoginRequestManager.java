/*
 * Turns the shared stream of API configurations into login or refresh requests. Each configuration
 * the holder emits is mapped to one freshly built request, so a changed configuration yields a new
 * request on the same subscription.
 */
package app.account.login;

import app.api.auth.ApiConfiguration;
import app.api.auth.TokenSource;
import app.net.fetch.ObservableHolder;

import okhttp3.Request;

import javax.inject.Inject;

public class LoginRequestManager {

    public final ObservableHolder<ApiConfiguration> configuration;

    /**
     * Read by LoginRequestFunction through this manager when it fills in the request body.
     */
    public final TokenSource deviceInfo;

    @Inject
    public LoginRequestManager(
            ObservableHolder<ApiConfiguration> configuration,
            TokenSource deviceInfo) {
        this.configuration = configuration;
        this.deviceInfo = deviceInfo;
    }

    public rx.Observable<Request> requestLogin(final String username, final String password) {
        return configuration.getObservable().map(new LoginRequestFunction(this, username, password));
    }

    public rx.Observable<Request> requestRefresh(final String refreshToken, final String accessToken) {
        return configuration.getObservable().map(new RefreshRequestFunction(refreshToken, accessToken));
    }
}
