/*
 * Fills the two hooks of a ResponseParseTransformer for error bodies. The shared
 * ResponseErrorReader turns an InputStream into an Observable of ResponseError, and toError wraps
 * each parsed result in a ParsedApiError.
 */
package app.api.auth.error;

import app.net.fetch.ResponseParseTransformer;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;
import rx.Observable;

import java.io.InputStream;

import javax.inject.Inject;

public class ApiErrorFactory extends ResponseParseTransformer<ResponseError> {

  @Inject
  public ApiErrorFactory() {}

  @Override
  public ApiErrorException toError(ResponseError responseError) {
    return new ParsedApiError(responseError);
  }

  @Override
  public Func1<InputStream, Observable<ResponseError>> createStreamParser() {
    return ResponseErrorReader.instance;
  }

  /**
   * A distinct subtype, so catch blocks can tell errors built by this factory apart from other
   * ApiErrorException kinds.
   */
  public static final class ParsedApiError extends ApiErrorException {

    public ParsedApiError(ResponseError responseError) {
      super(responseError);
    }
  }
}
