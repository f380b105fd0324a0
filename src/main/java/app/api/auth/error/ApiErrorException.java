/*
 * Wraps a parsed ResponseError in a checked Throwable whose message is always the error's reason,
 * read from the wrapped object on every call.
 */
package app.api.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public class ApiErrorException extends Throwable {

    public final ResponseError responseError;

    public ApiErrorException(ResponseError responseError) {
        super(responseError.getReason());
        this.responseError = responseError;
    }

    @Override
    public String getMessage() {
        return responseError.getReason();
    }
}
