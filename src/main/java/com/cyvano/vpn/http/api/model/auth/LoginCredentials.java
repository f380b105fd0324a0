/*
 * Holds a username and password pair. Its mapper converts it to and from JSON, and because it
 * implements Serializable it can also pass through Java serialization.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject public class LoginCredentials implements Serializable {

    @JsonField public String username;

    @JsonField public String password;

    /**
     * The mapper uses this no-argument constructor and then fills the fields through the setters.
     */
    public LoginCredentials() {

    }

    public LoginCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

}
