/*
 * Fills the two hooks of a ResponseParseTransformer for error bodies. The shared
 * ResponseErrorParser reads an InputStream into an Observable of ResponseError, and toError wraps
 * each result in a ParsedApiErrorVariant.
 */
package app.api.auth.error;

import app.net.fetch.ResponseParseTransformer;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import rx.functions.Func1;
import rx.Observable;

import java.io.InputStream;

import javax.inject.Inject;

public class ApiErrorFactoryVariant extends ResponseParseTransformer<ResponseError> {

  @Inject
  public ApiErrorFactoryVariant() {}

  @Override
  public ApiErrorException toError(ResponseError responseError) {
    return new ParsedApiErrorVariant(responseError);
  }

  @Override
  public Func1<InputStream, Observable<ResponseError>> createStreamParser() {
    return ResponseErrorParser.instance;
  }

  /**
   * A distinct subtype, so callers can separate errors from this factory from those of
   * ApiErrorFactory and other ApiErrorException kinds.
   */
  public static final class ParsedApiErrorVariant extends ApiErrorException {

    public ParsedApiErrorVariant(ResponseError responseError) {
      super(responseError);
    }
  }
}
