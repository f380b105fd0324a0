/*
 * Pairs the shared ResponseErrorMapper, which reads a ResponseError from a response InputStream,
 * with toError. toError narrows the return type and wraps each parsed error in an
 * ApiResponseException.
 */
package app.api.auth.error;

import app.net.fetch.ResponseParseTransformer;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;
import rx.Observable;

import java.io.InputStream;

import javax.inject.Inject;

public class ResponseErrorFactory extends ResponseParseTransformer<ResponseError> {

  @Inject
  public ResponseErrorFactory() {}

  @Override
  public ApiResponseException toError(ResponseError responseError) {
    return new ApiResponseException(responseError);
  }

  @Override
  public Func1<InputStream, Observable<ResponseError>> createStreamParser() {
    return ResponseErrorMapper.instance;
  }
}
