/*
 * Session-level operations that check login, connect with or without credentials, disconnect and
 * report whether connected, each as an Rx type.
 */
package app.vpn.api;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VpnSession {
    Single<Boolean> isLoggedIn();

    Completable connect();

    Completable connectWithCredentials(Credentials credentials);

    Completable disconnect();

    Single<Boolean> isConnected();
}
