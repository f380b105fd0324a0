/*
 * Implements the VPN connection service mostly by delegating to the gateway, adding ordering
 * around connect and disconnect. connect first checks authentication, asks the gateway to
 * reconnect and checks preparation, then zips the stored settings, connection request and
 * credentials and passes them to the gateway. Each step is subscribed only after the previous one
 * completes, and the first error ends the chain.
 */
package app.vpn.connection2;

import app.vpn.api.VpnService;
import app.vpn.model.IpGeoLocationInfo;
import app.vpn.model.Server;
import app.vpn.model.VpnState;
import app.auth.provider.CredentialsProvider;
import app.connection.flow.ConnectionManager;
import app.common.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class VpnConnectionManager implements VpnConnectionService {
    public final VpnService gateway;
    public final CredentialsProvider authenticationService;
    public final ConnectionManager settingsService;

    public VpnConnectionManager(VpnService externalVpnConnectionGateway,
                                CredentialsProvider authenticationService,
                                ConnectionManager settingsService) {
        gateway = externalVpnConnectionGateway;
        this.authenticationService = authenticationService;
        this.settingsService = settingsService;
    }

    @Override
    public Single<Boolean> isPrepared() {
        return gateway.isVpnPrepared();
    }

    @Override
    public Single<IpGeoLocationInfo> getConnectionInfo() {
        return gateway.getLocation();
    }

    @Override
    public Observable<VpnState> observeState() {
        return gateway.observeState();
    }

    @Override
    public Completable connect() {
        // The connectWithStoredSettings Completable is built at once, but andThen subscribes to it
        // only after setup completes.
        return startVpnSetup().andThen(connectWithStoredSettings());
    }

    @Override
    public Single<Server> observeConnectedServer() {
        return gateway.getServer();
    }

    @Override
    public Completable disconnect() {
        // After disconnecting, the location is fetched and its value discarded; the result
        // completes only once that lookup succeeds.
        return gateway.disconnect().andThen(gateway.getLocation().ignoreElement());
    }

    @Override
    public Single<VpnState> observeLastState() {
        return gateway.getState();
    }

    public final Completable connectWithStoredSettings() {
        // The inner pair joins settings with the connection request and the outer pair adds
        // credentials; ConnectWithCredentials unpacks exactly this nesting.
        return RxExtensionsKt.zipPair(
                RxExtensionsKt.zipPair(settingsService.getSettings(), settingsService.getConnectionRequest()),
                authenticationService.getCredentials())
                .flatMapCompletable(new ConnectWithCredentials(this));
    }

    public final Completable isVpnPrepared() {
        return gateway.isVpnPrepared().flatMapCompletable(PreparedCheck.INSTANCE);
    }

    public final Completable startVpnSetup() {
        return authenticationService.isAuthenticated()
                .flatMapCompletable(AuthenticatedCheck.INSTANCE)
                .andThen(gateway.reconnect())
                .andThen(isVpnPrepared());
    }
}
