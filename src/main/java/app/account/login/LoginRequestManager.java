package app.account.login;

import app.api.auth.ApiConfiguration;
import app.api.auth.TokenSource;
import app.net.fetch.ObservableHolder;

import g.H;

import javax.inject.Inject;

/**
 * Builds login and refresh requests from the current configuration each time one is requested.
 */
public class LoginRequestManager {

    public final ObservableHolder<ApiConfiguration> getConfiguration;

    public final TokenSource deviceInfo;

    @Inject
    public LoginRequestManager(
            ObservableHolder<ApiConfiguration> getConfiguration,
            TokenSource deviceInfo) {
        this.getConfiguration = getConfiguration;
        this.deviceInfo = deviceInfo;
    }

    public j.h_2<H> requestLogin(final String username, final String password) {
        // Passes this manager so the function can read deviceInfo. Username and password are
        // captured in a new function for every call.
        j.h_2 result = getConfiguration.getObservable().e(new LoginRequestFunction(this, username, password));

        return result;
    }

    public j.h_2<H> requestRefresh(final String refreshToken, final String accessToken) {
        // Refresh requests do not include the device token.
        j.h_2 result = getConfiguration.getObservable().e(new RefreshRequestFunction(refreshToken, accessToken));

        return result;
    }
}
