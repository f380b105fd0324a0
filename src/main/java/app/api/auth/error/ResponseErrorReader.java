package app.api.auth.error;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import j.c.o;
import j.h_2;

import java.io.InputStream;

public final class ResponseErrorReader<T, R> implements o<InputStream, h_2<ResponseError>> {

  /**
   * One shared instance; each call builds a fresh JSON parser.
   */
  public static final ResponseErrorReader instance = new ResponseErrorReader();

  @Override
  public final h_2<ResponseError> a(InputStream inputStream) {
    return new JsonStreamParser<>(ResponseError.class).parse(inputStream);
  }
}
