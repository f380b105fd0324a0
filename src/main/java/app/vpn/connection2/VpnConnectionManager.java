package app.vpn.connection2;

import app.vpn.core.domain.gateway.ExternalVpnConnectionGateway;
import app.vpn.model.IpGeoLocationInfo;
import app.vpn.core.domain.model.Server;
import app.vpn.model.VpnState;
import app.vpn.core.domain.service.authentication.AuthenticationService;
import app.vpn.core.domain.service.settings.SettingsService;
import app.common.RxExtensions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Delegates state and info queries to the gateway and chains the setup checks before connecting.
 */
public final class VpnConnectionManager implements VpnConnectionService {
    public final ExternalVpnConnectionGateway gateway;
    public final AuthenticationService authenticationService;
    public final SettingsService settingsService;

    public VpnConnectionManager(ExternalVpnConnectionGateway externalVpnConnectionGateway,
                                AuthenticationService authenticationService,
                                SettingsService settingsService) {
        gateway = externalVpnConnectionGateway;
        this.authenticationService = authenticationService;
        this.settingsService = settingsService;
    }

    @Override
    public Single<Boolean> isPrepared() {
        return gateway.isPrepared();
    }

    @Override
    public Single<IpGeoLocationInfo> getConnectionInfo() {
        return gateway.getConnectionInfo();
    }

    @Override
    public Observable<VpnState> observeState() {
        return gateway.observeState();
    }

    @Override
    public Completable connect() {
        // The connect step is subscribed only after setup completes; any setup error skips it.
        return startVpnSetup().andThen(connectWithStoredSettings());
    }

    @Override
    public Single<Server> observeConnectedServer() {
        return gateway.getConnectedServer();
    }

    @Override
    public Completable disconnect() {
        // After disconnecting, fetches connection info and drops the value; an error from that
        // fetch still fails the result.
        return gateway.disconnect().andThen(gateway.getConnectionInfo().ignoreElement());
    }

    @Override
    public Single<VpnState> observeLastState() {
        return gateway.getLastState();
    }

    public final Completable connectWithStoredSettings() {
        // The zip order must match what ConnectWithCredentials unpacks.
        return RxExtensions.zipToPair(
                RxExtensions.zipToPair(settingsService.getGeneralSettings(), settingsService.getConnectionSettings()),
                authenticationService.getCredentials())
                .flatMapCompletable(new ConnectWithCredentials(this));
    }

    public final Completable isVpnPrepared() {
        return gateway.isVpnPrepared().flatMapCompletable(PreparedCheck.INSTANCE);
    }

    /**
     * Runs in order: authentication check, gateway setup, then prepared check; the first failure
     * ends the chain and later steps never run.
     */
    public final Completable startVpnSetup() {
        return authenticationService.isAuthenticated()
                .flatMapCompletable(AuthenticatedCheck.INSTANCE)
                .andThen(gateway.setup())
                .andThen(isVpnPrepared());
    }
}
