package app.auth.provider;

import app.vpn.model.Credentials;

import e.b.a_2;
import e.b.t;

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
    a_2 authorize();

    /**
     * Saves new credentials.
     *
     * @return status of storing credentials
     */
    a_2 saveCredentials(Credentials credentials);

    /**
     * @return the current credentials
     */
    t<Credentials> getCredentials();

    /**
     * @return whether the current credentials are valid
     */
    t<Boolean> isAuthenticated();
}
