/*
 * Holds the username and password read from the auth key of a login response, through plain
 * getters and setters used by its JSON mapper.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject public class LoginRequestAuth {

    @JsonField(name = "username") public String username;

    @JsonField(name = "password") public String password;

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
}
