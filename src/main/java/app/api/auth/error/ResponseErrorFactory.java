package app.api.auth.error;

import app.net.fetch.ResponseParseTransformer;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import j.c.o;
import j.h_2;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Pairs the ResponseError stream parser with the exception each parsed error becomes.
 */
public class ResponseErrorFactory extends ResponseParseTransformer<ResponseError> {

  @Inject
  public ResponseErrorFactory() {}

  @Override
  public ApiResponseException toError(ResponseError responseError) {
    return new ApiResponseException(responseError);
  }

  @Override
  public o<InputStream, h_2<ResponseError>> createStreamParser() {
    return ResponseErrorMapper.instance;
  }
}
