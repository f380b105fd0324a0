package app.auth.repository;

import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Store for the access token, offering save, observe and clear.
 */
public interface AccessTokenStore {

    Completable save(Tokens.AccessToken token);
    Maybe<Tokens.AccessToken> observe();

    Completable clear();

}
