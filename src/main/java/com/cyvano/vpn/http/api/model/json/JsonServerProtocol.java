/*
 * Pairs a numeric id with a capacity, both mapped from JSON keys of the same names.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServerProtocol {
    public int id;

    public int capacity;
}
