package app.auth.repository;

import app.vpn.model.Tokens;

import e.b.a_2;
import e.b.h_2;

/**
 * Store for the access token, offering save, observe and clear.
 */
public interface AccessTokenStore {

    a_2 save(Tokens.AccessToken token);
    h_2<Tokens.AccessToken> observe();

    a_2 clear();

}
