/*
 * A final ApiErrorException subtype that carries a ResponseError; its message comes from the
 * error's reason.
 */
package app.api.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public final class ApiResponseException extends ApiErrorException {

  public ApiResponseException(ResponseError responseError) {
    super(responseError);
  }
}
