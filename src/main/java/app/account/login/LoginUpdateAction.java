package app.account.login;

import app.api.auth.AuthInfo;
import app.api.auth.SessionState;
import app.log.AutoTagLogger;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;

import rx.functions.Action1;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Applies a login or refresh response to the injected AuthInfo and SessionState, overwriting their
 * previous values. The response itself is never logged.
 */
public class LoginUpdateAction implements Action1<LoginResponse> {

    public final AuthInfo authInfo;
    public final SessionState accountInfo;

    @Inject
    public LoginUpdateAction(AuthInfo authInfo, SessionState accountInfo) {
        this.authInfo = authInfo;
        this.accountInfo = accountInfo;
    }

    @Override
    public void call(LoginResponse loginResponse) {
        authInfo.setAccessToken(loginResponse.getAccessToken());
        authInfo.setRefreshToken(loginResponse.getRefreshToken());
        authInfo.setExpiresAt(loginResponse.getAccessExpireEpoch());
        authInfo.setLastRefresh(loginResponse.getSubEndEpoch());
        // A response without an auth section clears the VPN username and password to null instead
        // of keeping the old values.
        authInfo.setUsername(loginResponse.getAuth() == null ? null : loginResponse.getAuth()
                .getUsername());
        authInfo.setPassword(loginResponse.getAuth() == null ? null : loginResponse.getAuth()
                .getPassword());

        accountInfo.setEmail(loginResponse.getEmail());
        accountInfo.setAccountStatus(loginResponse.getAccountStatus());
        accountInfo.setAccountType(loginResponse.getAccountType());
        accountInfo.setTimestamp(loginResponse.getSubEndEpoch());

        // The issued-at time comes from the device clock when the response is applied, not from
        // the response.
        authInfo.setIssuedAt(Calendar.getInstance().getTimeInMillis());

        // The response holds tokens and credentials, so it is not written to the log
        AutoTagLogger.instance.logInfo("Account Info Updated");
    }
}
