/*
 * Gives the geolocation path its own ApiErrorException subtype, which passes the parsed
 * ResponseError unchanged to the superclass.
 */
package app.vpn.geo;

import app.api.auth.error.ApiErrorException;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public final class ResponseErrorWrapper extends ApiErrorException {

    public ResponseErrorWrapper(ResponseError responseError) {
        super(responseError);
    }
}
