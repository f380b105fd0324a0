/*
 * Wraps the protocols array of a JSON response; the list is null when that key is missing or not
 * an array.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonProtocolList {

    public List<JsonProtocol> protocols;

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }
}
