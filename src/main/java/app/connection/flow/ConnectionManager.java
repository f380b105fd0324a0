package app.connection.flow;

import app.vpn.model.ServerLocation;
import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Manages the connection flow by storing connection requests and the general connection settings.
 */
public interface ConnectionManager {

    /**
     * Stores a request to connect to the fastest server in the specified [serverLocation].
     *
     * @param serverLocation the location of the server to connect to
     * @return a [Completable] that completes when the request is stored
     */
    Completable connectToLocation(ServerLocation serverLocation);

    /**
     * Stores [updated] as the general connection settings. When its protocol or TCP flag differs
     * from the stored settings, the available ports are loaded again before storing.
     *
     * @param updated connection settings to store
     * @return a [Completable] that completes when the settings are stored
     */
    Completable updateSettings(Tokens.ConnectionInfo updated);

    /**
     * The stored connection request.
     *
     * @return the request obtained from [connectionSettingsRepository], or an empty request if none is stored
     */
    Single<Tokens.AccessToken> getConnectionRequest();

    /**
     * The general connection settings.
     *
     * @return the settings obtained from [generalConnectionSettingsRepository], or default settings if none are
     * stored; the available ports are loaded when the stored list is empty
     */
    Single<Tokens.ConnectionInfo> getSettings();

    /**
     * Connects according to the mode of the current [ConnectionInfo].
     *
     * @return a [Completable] that fails with NoLocationSelectedException if the mode needs a location
     * but no location is present in [ConnectionInfo]
     */
    Completable connect();

    /**
     * Stores a request to connect to the fastest server available.
     *
     * @return a [Completable] that completes when the request is stored
     */
    Completable connectToFastestServer();
}
