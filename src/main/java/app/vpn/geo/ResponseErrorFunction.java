/*
 * Tells the shared response-parsing base how error bodies on the geolocation path are read and
 * raised. The body is parsed as a ResponseError and then wrapped in a ResponseErrorWrapper
 * exception.
 */
package app.vpn.geo;

import app.net.fetch.ResponseParseTransformer;
import app.api.auth.error.ApiErrorException;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;

import java.io.InputStream;

public final class ResponseErrorFunction extends ResponseParseTransformer<ResponseError> {

    @Override
    public ApiErrorException toError(ResponseError responseError) {
        return new ResponseErrorWrapper(responseError);
    }

    @Override
    public Func1<InputStream, rx.Observable<ResponseError>> createStreamParser() {
        return ResponseErrorStreamMapper.INSTANCE;
    }

}
