/*
 * Turns a JSON InputStream into an Observable of ResponseError through a new JsonStreamParser on
 * each call. The class holds no state, so the shared static instance serves every caller.
 */
package app.api.auth.error;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;
import rx.Observable;

import java.io.InputStream;

public final class ResponseErrorReader implements Func1<InputStream, Observable<ResponseError>> {

  public static final ResponseErrorReader instance = new ResponseErrorReader();

  @Override
  public final Observable<ResponseError> call(InputStream inputStream) {
    return new JsonStreamParser<>(ResponseError.class).call(inputStream);
  }
}
