package app.auth.provider;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Contract for authorizing and holding credentials; each result arrives through the returned
 * stream.
 */
public interface CredentialsProvider {
    /**
     * Authorizes the user.
     *
     * The result is signalled by the completion or error of the returned stream.
     */
    Completable authorize();

    /**
     * Saves new credentials.
     *
     * @return status of storing credentials
     */
    Completable saveCredentials(Credentials credentials);

    /**
     * @return the current credentials
     */
    Single<Credentials> getCredentials();

    /**
     * @return whether the current credentials are valid
     */
    Single<Boolean> isAuthenticated();

    Completable logout();
}
