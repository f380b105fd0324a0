package app.auth.repository;

import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Store for the last connection request, offering save, observe and clear.
 */
public interface AccessTokenStore {

    Completable save(Tokens.AccessToken request);
    Maybe<Tokens.AccessToken> observe();

    Completable clear();

}
