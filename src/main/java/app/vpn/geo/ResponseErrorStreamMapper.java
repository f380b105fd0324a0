/*
 * Parses an error response stream into an observable of ResponseError. ResponseErrorFunction hands
 * out the shared INSTANCE as its stream parser.
 */
package app.vpn.geo;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;

import java.io.InputStream;

public final class ResponseErrorStreamMapper implements Func1<InputStream, rx.Observable<ResponseError>> {

    public static final ResponseErrorStreamMapper INSTANCE = new ResponseErrorStreamMapper();

    @Override
    public final rx.Observable<ResponseError> call(InputStream inputStream) {
        // A parser is built on every call instead of being stored, so the shared INSTANCE holds no
        // fields.
        JsonStreamParser<ResponseError> jsonStreamParser = new JsonStreamParser<>(ResponseError.class);
        return jsonStreamParser.call(inputStream);
    }
}
