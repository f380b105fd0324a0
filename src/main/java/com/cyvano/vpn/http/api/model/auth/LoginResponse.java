/*
 * Holds the result of a login: access and refresh tokens, the access expiry and subscription end
 * as long epoch values, an integer account status and type, an email and the auth credentials
 * object. Its JSON mapper fills the fields through the setters and reads them back through the
 * getters.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject public class LoginResponse {

    /**
     * Read from JSON as a long; an absent key leaves it at 0.
     */
    @JsonField(name = "access_expire_epoch") public long accessExpireEpoch;

    @JsonField(name = "account_status") public int accountStatus;

    @JsonField(name = "access_token") public String accessToken;

    @JsonField(name = "account_type") public int accountType;

    @JsonField(name = "email") public String email;

    /**
     * Uses LoginRequestAuth's username and password shape for the nested auth object. It is null
     * when the response has no auth key or holds JSON null there.
     */
    @JsonField(name = "auth") public LoginRequestAuth auth;

    @JsonField(name = "refresh_token") public String refreshToken;

    /**
     * Same long epoch form as accessExpireEpoch; 0 when the key is not present.
     */
    @JsonField(name = "sub_end_epoch") public long subEndEpoch;

    public long getAccessExpireEpoch() {
        return accessExpireEpoch;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccessExpireEpoch(long accessExpireEpoch) {
        this.accessExpireEpoch = accessExpireEpoch;
    }

    public void setAuth(LoginRequestAuth auth) {
        this.auth = auth;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSubEndEpoch(long subEndEpoch) {
        this.subEndEpoch = subEndEpoch;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getEmail() {
        return email;
    }

    public LoginRequestAuth getAuth() {
        return auth;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getSubEndEpoch() {
        return subEndEpoch;
    }
}
