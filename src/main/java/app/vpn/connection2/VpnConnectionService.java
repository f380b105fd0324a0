/*
 * Contract for VPN connection control: Single queries for preparation, location, server and last
 * state, an Observable of state changes, and Completable connect and disconnect.
 */
package app.vpn.connection2;

import app.vpn.model.IpGeoLocationInfo;
import app.vpn.model.Server;
import app.vpn.model.VpnState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface VpnConnectionService {

    Single<Boolean> isPrepared();

    Single<IpGeoLocationInfo> getConnectionInfo();

    Observable<VpnState> observeState();

    Completable connect();

    Single<Server> observeConnectedServer();

    Completable disconnect();

    Single<VpnState> observeLastState();
}
