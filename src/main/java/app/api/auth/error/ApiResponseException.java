package app.api.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public final class ApiResponseException extends ApiErrorException {

  /**
   * Holds the same object as the inherited responseError field.
   */
  public final ResponseError responseError2;

  public ApiResponseException(ResponseError responseError) {
    super(responseError);
    this.responseError2 = responseError;
  }

  @Override
  public String getMessage() {
    return responseError2.getReason();
  }
}
