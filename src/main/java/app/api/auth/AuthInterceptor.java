package app.api.auth;

import app.net.fetch.AbstractNetworkCall;
import app.net.fetch.NetworkCallFunction;

import g.H;

import javax.inject.Inject;

/**
 * Adds a Bearer Authorization header before each call when an access token exists.
 */
public class AuthInterceptor extends AbstractNetworkCall {

  public final AuthInfo authInfo;

  @Inject
  public AuthInterceptor(NetworkCallFunction requestExecutorFunction, AuthInfo authInfo) {
    super(requestExecutorFunction);
    this.authInfo = authInfo;
  }

  @Override
  public H prepareRequest(H request) {
    // Without a token the request goes out unchanged, with no Authorization header.
    if (authInfo.getAccessToken() == null) {
      return request;
    }

    H.a_2 builder = request.f();
    builder.a("Authorization", "Bearer " + authInfo.getAccessToken());

    H newRequest = builder.a();

    return newRequest;
  }
}
