package app.vpn.geo;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import j.c.o;

import java.io.InputStream;

public final class ResponseErrorStreamMapper<T, R> implements o<InputStream, j.h_2<ResponseError>> {

    public static final ResponseErrorStreamMapper INSTANCE = new ResponseErrorStreamMapper();

    @Override
    public final j.h_2<ResponseError> a(InputStream inputStream) {
        JsonStreamParser<ResponseError> jsonStreamParser = new JsonStreamParser<>(ResponseError.class);
        return jsonStreamParser.a(inputStream);
    }
}
