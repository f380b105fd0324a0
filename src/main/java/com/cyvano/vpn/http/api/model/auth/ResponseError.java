/*
 * Holds the numeric code and reason text of an error response; its JSON mapper reads and writes
 * both through these setters and getters.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResponseError {
    @JsonField(name = "code")
    public int code;

    @JsonField(name = "reason")
    public String reason;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
