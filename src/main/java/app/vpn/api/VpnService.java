/*
 * Asynchronous VPN contract: a preparation check, then connect with connection info, access token
 * and credentials, plus disconnect and reconnect as Completables. It also offers a stream of
 * VpnState changes and one-shot queries for state, connection, IP geolocation and the current
 * server.
 */
package app.vpn.api;

import app.vpn.model.Credentials;
import app.vpn.model.IpGeoLocationInfo;
import app.vpn.model.Server;
import app.vpn.model.Tokens;
import app.vpn.model.VpnState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface VpnService {
    Single<Boolean> isVpnPrepared();

    Completable connect(
            Tokens.ConnectionInfo connectionInfo,
            Tokens.AccessToken accessToken,
            Credentials credentials
    );

    Completable disconnect();

    Completable reconnect();

    Observable<VpnState> observeState();

    Single<VpnState> getState();

    Single<Boolean> isConnected();

    Single<IpGeoLocationInfo> getLocation();

    Single<Server> getServer();
}
