package app.auth.repository;

import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Store for connection info, offering save, clear and observe like the connection request store.
 */
public interface RefreshTokenStore {

    Completable save(Tokens.ConnectionInfo settings);
    Completable clear();
    Maybe<Tokens.ConnectionInfo> observe();
}
