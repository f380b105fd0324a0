/*
 * Adds bearer authentication to outgoing OkHttp requests, reading the current access token from
 * the injected AuthInfo each time a request is prepared.
 */
package app.api.auth;

import app.net.fetch.AbstractNetworkCall;
import app.net.fetch.NetworkCallFunction;

import okhttp3.Request;

import javax.inject.Inject;

public class AuthInterceptor extends AbstractNetworkCall {

  public final AuthInfo authInfo;

  @Inject
  public AuthInterceptor(NetworkCallFunction requestExecutorFunction, AuthInfo authInfo) {
    super(requestExecutorFunction);
    this.authInfo = authInfo;
  }

  @Override
  public Request prepareRequest(Request request) {
    // With no token, the original request passes through unchanged. Otherwise a copy gets an
    // Authorization header, and OkHttp's header() replaces any existing one.
    if (authInfo.getAccessToken() == null) {
      return request;
    }

    Request.Builder builder = request.newBuilder();
    builder.header("Authorization", "Bearer " + authInfo.getAccessToken());

    Request newRequest = builder.build();

    return newRequest;
  }
}
