package app.vpn.geo;

import app.net.fetch.ResponseParseTransformer;
import app.api.auth.error.ApiErrorException;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import j.c.o;

import java.io.InputStream;

public final class ResponseErrorFunction extends ResponseParseTransformer<ResponseError> {

    @Override
    public ApiErrorException toError(ResponseError responseError) {
        return new ResponseErrorWrapper(responseError);
    }

    @Override
    public o<InputStream, j.h_2<ResponseError>> createStreamParser() {
        return ResponseErrorStreamMapper.INSTANCE;
    }

}
