package app.auth.repository;

import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Store for connection info, offering save, clear and observe like the access token store.
 */
public interface RefreshTokenStore {

    Completable save(Tokens.ConnectionInfo token);
    Completable clear();
    Maybe<Tokens.ConnectionInfo> observe();
}
