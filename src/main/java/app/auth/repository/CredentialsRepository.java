/*
 * Reactive credential store: save and clear complete, observe may be empty, and isExpired yields a
 * flag.
 */
package app.auth.repository;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface CredentialsRepository {

    Completable save(Credentials credentials);

    Maybe<Credentials> observe();

    Single<Boolean> isExpired();

    Completable clear();

}
