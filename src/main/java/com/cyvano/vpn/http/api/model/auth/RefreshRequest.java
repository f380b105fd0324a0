/*
 * Holds the five strings of a refresh request: client, os, refresh token, API key and access
 * token. It is built through a constructor or setters and written to JSON by its mapper.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject public class RefreshRequest {

    @JsonField(name = "client") public String client;

    @JsonField(name = "os") public String os;

    @JsonField(name = "refresh_token") public String refreshToken;

    @JsonField(name = "api_key") public String apiKey;

    @JsonField(name = "access_token") public String accessToken;

    /**
     * Used by the JSON mapper, which fills the fields afterwards through the setters.
     */
    public RefreshRequest() {

    }

    /**
     * All five parameters are Strings, so a call with two of them swapped still compiles. The
     * order is client, os, refreshToken, apiKey, accessToken, which differs from the key order the
     * mapper writes.
     */
    public RefreshRequest(String client, String os, String refreshToken, String apiKey, String accessToken){
        this.client = client;
        this.os = os;
        this.refreshToken = refreshToken;
        this.apiKey = apiKey;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
