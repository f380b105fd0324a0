/*
 * Wraps the servers array of a JSON response; servers is null when that key is missing or not an
 * array.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServerList {

    public List<JsonServer> servers;

    public List<JsonServer> getServers() {
        return servers;
    }
}
