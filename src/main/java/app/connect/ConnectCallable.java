/*
 * Picks the connect strategy from the access token's mode each time it is subscribed. It first
 * builds RouteSettings from the credentials and connection info. It then dispatches to
 * connectToNearest, connectToCity or connectToLocation, passing that same route to each of them.
 */
package app.connect;

import app.vpn.connect2.route.RouteSettings;
import app.vpn.model.Credentials;
import app.vpn.model.Tokens;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;
import kotlin.NoWhenBranchMatchedException;

public final class ConnectCallable implements Callable<CompletableSource> {
    public final VpnConnectionRepository repository;
    public final Credentials credentials;
    public final Tokens.ConnectionInfo general;
    public final Tokens.AccessToken connection;

    public ConnectCallable(VpnConnectionRepository repository, Credentials credentials, Tokens.ConnectionInfo general, Tokens.AccessToken connection) {
        this.repository = repository;
        this.credentials = credentials;
        this.general = general;
        this.connection = connection;
    }

    @Override
    public final CompletableSource call() {
        // The route is built before the switch, so the SDK auth lookup in buildConnectRequest runs
        // for every mode, including modes that fail later.
        RouteSettings route = VpnConnectionRepository.requestOf(repository, credentials, general);
        Completable connect;
        switch (connection.getMode()) {
            case FASTEST_SERVER:
                connect = VpnConnectionRepository.connectToNearest(repository, route);
                break;
            case FASTEST_IN_LOCATION:
                connect = VpnConnectionRepository.connectToCity(repository, connection.getLocation(), route);
                break;
            case WITH_SERVER:
                connect = VpnConnectionRepository.connectToLocation(repository, connection.getServer(), route);
                break;
            default:
                // An unlisted mode throws from call. Because call runs under Completable.defer,
                // the exception becomes an onError signal that connect then maps.
                throw new NoWhenBranchMatchedException();
        }
        return connect;
    }
}
