/*
 * Carries the fields of a login request: credentials, an API key, a uuid and the client and os
 * strings marked Deprecated. It is built through setters and written to JSON by its mapper, which
 * skips null fields.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * No constructor is declared, so the mapper uses the implicit no-argument one.
 */
@JsonObject public class LoginRequest {

    /**
     * The mapper still reads and writes this field despite the Deprecated mark; leaving it null
     * keeps it out of the output.
     */
    @JsonField(name = "client") @Deprecated public String client;

    @JsonField(name = "os") @Deprecated public String os;

    @JsonField(name = "username") public String username;

    @JsonField(name = "password") public String password;

    @JsonField(name = "api_key") public String apiKey;

    @JsonField(name = "uuid") public String uuid;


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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
