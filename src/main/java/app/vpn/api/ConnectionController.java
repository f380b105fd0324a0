/*
 * Starts a connection, with or without explicit credentials, and reports completion or failure as
 * a Completable.
 */
package app.vpn.api;

import app.vpn.model.Credentials;

import io.reactivex.Completable;

public interface ConnectionController {
    Completable connect();

    Completable connectWithCredentials(Credentials credentials);
}
