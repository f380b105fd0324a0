/*
 * Parses a ResponseError from JSON in an InputStream by building a new JsonStreamParser on every
 * call. Because it keeps no state, one shared instance serves every caller.
 */
package app.api.auth.error;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;
import rx.Observable;

import java.io.InputStream;

public final class ResponseErrorMapper implements Func1<InputStream, Observable<ResponseError>> {

  public static final ResponseErrorMapper instance = new ResponseErrorMapper();

  @Override
  public final Observable<ResponseError> call(InputStream inputStream) {
    return new JsonStreamParser<>(ResponseError.class).call(inputStream);
  }
}
