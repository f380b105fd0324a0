package app.api.auth.error;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import j.c.o;
import j.h_2;

import java.io.InputStream;

public final class ResponseErrorParser<T, R> implements o<InputStream, h_2<ResponseError>> {

  /**
   * One shared instance; each call constructs its own JSON parser.
   */
  public static final ResponseErrorParser instance = new ResponseErrorParser();

  @Override
  public final h_2<ResponseError> a(InputStream inputStream) {
    return new JsonStreamParser<>(ResponseError.class).parse(inputStream);
  }
}
