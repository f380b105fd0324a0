/*
 * Implements the connection flow on three stores: connection requests are Tokens.AccessToken
 * values saved to connectionSettingsRepository, general settings are Tokens.ConnectionInfo values
 * kept in generalConnectionSettingsRepository, and port lists come from externalSettingsGateway.
 * Settings are always read through getSettings, which fills in ports via loadAvailableServers when
 * the stored list is empty; updateSettings and connect both start from it. connect only turns the
 * settings' status into a stored request, or into an error.
 */
package app.connection.flow;

import app.auth.repository.AccessTokenStore;
import app.auth.repository.RefreshTokenStore;
import app.connection.flow.errors.NoLocationSelectedException;
import app.vpn.api.PortRepository;
import app.vpn.model.Port;
import app.vpn.model.ServerLocation;
import app.vpn.model.Tokens;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConnectionManagerImpl implements ConnectionManager {
    /**
     * Holds the pending connection request that getConnectionRequest reads and both connectTo
     * methods write.
     */
    public final AccessTokenStore connectionSettingsRepository;
    /**
     * Holds the general settings that getSettings reads and updateSettings writes.
     */
    public final RefreshTokenStore generalConnectionSettingsRepository;
    public final PortRepository externalSettingsGateway;

    public ConnectionManagerImpl(AccessTokenStore connectionSettingsRepository, RefreshTokenStore generalConnectionSettingsRepository, PortRepository externalSettingsGateWay) {
        this.connectionSettingsRepository=connectionSettingsRepository;
        this.generalConnectionSettingsRepository=generalConnectionSettingsRepository;
        this.externalSettingsGateway=externalSettingsGateWay;
    }

    @Override
    public Completable connectToLocation(final ServerLocation serverLocation) {
        // Deferred so the request is built and saved only on subscription, and saved again on each
        // subscription.
        Completable completable=Completable.defer(new Callable<CompletableSource>() {
            @Override
            public final Completable call() {
                Tokens.AccessToken connectionRequest=new Tokens.AccessToken(null, serverLocation, Tokens.AccessToken.ConnectionType.FASTEST_IN_LOCATION, 1, null);
                return connectionSettingsRepository.save(connectionRequest);
            }
        });
        return completable;
    }

    @Override
    public Completable updateSettings(final Tokens.ConnectionInfo updated) {
        // getSettings may fetch ports when the stored list is empty, so one update can reach the
        // gateway twice.
        Completable completable=this.getSettings().flatMapCompletable(new Function<Tokens.ConnectionInfo, CompletableSource>() {
            @Override
            public final CompletableSource apply(Tokens.ConnectionInfo storedSettings) {
                // When the TCP flag and protocol both match, updated is saved as given, keeping
                // its own port list; otherwise its ports are reloaded for the new combination and
                // that same object is saved.
                return storedSettings.isTcp()==updated.isTcp()&&storedSettings.getProtocol()==updated.getProtocol()?generalConnectionSettingsRepository.save(updated):loadAvailableServers(updated).flatMapCompletable(new Function<Tokens.ConnectionInfo, CompletableSource>() {
                    @Override
                    public final Completable apply(Tokens.ConnectionInfo toStore) {
                        return generalConnectionSettingsRepository.save(toStore);
                    }
                });
            }
        });
        return completable;
    }

    @Override
    public Single<Tokens.AccessToken> getConnectionRequest() {
        // An empty store yields a request with no location and no connection type instead of an
        // error.
        Single<Tokens.AccessToken> single=connectionSettingsRepository.observe().toSingle(new Tokens.AccessToken(null, null, null, 7, null));
        return single;
    }

    @Override
    public Single<Tokens.ConnectionInfo> getSettings() {
        // With no stored settings, a default ConnectionInfo is substituted and goes through the
        // same port check below.
        Single<Tokens.ConnectionInfo> single=generalConnectionSettingsRepository.observe().toSingle(new Tokens.ConnectionInfo(false, false, false, null, null, null, null, null, 255, null)).flatMap(new Function<Tokens.ConnectionInfo, Single<Tokens.ConnectionInfo>>() {
            @Override
            public final Single<Tokens.ConnectionInfo> apply(Tokens.ConnectionInfo settings) {
                Single<Tokens.ConnectionInfo> result;
                // Stored settings without ports get their ports loaded first
                if(settings.getAvailablePorts().isEmpty()) {
                    result=loadAvailableServers(settings);
                } else {
                    result=Single.just(settings);
                }

                return result;
            }
        });
        return single;
    }

    /**
     * Mutates settings in place, replacing its port list and emitting the same instance, so
     * callers see the change on their own object.
     */
    public final Single<Tokens.ConnectionInfo> loadAvailableServers(final Tokens.ConnectionInfo settings) {
        // Never fails because of the gateway: an error is mapped by FallbackCountries and an empty
        // result by toSingle, both to a one-element list holding Port(0, 1, null).
        Single<Tokens.ConnectionInfo> single=externalSettingsGateway.getPorts(settings.getProtocol(), settings.isTcp()).onErrorReturn(FallbackCountries.INSTANCE).toSingle(kotlin.collections.CollectionsKt.listOf(new Port(0, 1, null))).flatMap(new Function<List<Port>, Single<Tokens.ConnectionInfo>>() {
            @Override
            public final Single<Tokens.ConnectionInfo> apply(List<Port> availablePorts) {
                settings.setAvailablePorts(CollectionsKt.toMutableList(availablePorts));
                settings.setAvailablePorts(availablePorts);
                return Single.just(settings);
            }
        });
        return single;
    }

    @Override
    public Completable connect() {
        Completable completable=this.getSettings().flatMapCompletable(new Function<Tokens.ConnectionInfo, CompletableSource>() {
            @Override
            public final CompletableSource apply(Tokens.ConnectionInfo generalSettings) {
                // Any status other than the two handled completes without storing a request.
                switch (generalSettings.getStatus()) {
                    case FASTEST_SERVER:
                        return connectToFastestServer();
                    case FASTEST_IN_LOCATION:
                        ServerLocation location=generalSettings.getLocation();
                        Completable result;
                        if(location!=null) {
                            result=connectToLocation(location);
                            if(result!=null) {
                                return result;
                            }
                        }

                        // Reached when the status is FASTEST_IN_LOCATION but the settings carry no
                        // location.
                        result=Completable.error(new NoLocationSelectedException());
                        return result;
                    default:
                        return Completable.complete();
                }
            }
        });
        return completable;
    }

    @Override
    public Completable connectToFastestServer() {
        // Deferred like connectToLocation; this request carries no location, only the
        // FASTEST_SERVER type.
        Completable completable=Completable.defer(new Callable<CompletableSource>() {
            @Override
            public final Completable call() {
                Tokens.AccessToken connectionRequest=new Tokens.AccessToken(null, null, Tokens.AccessToken.ConnectionType.FASTEST_SERVER, 3, null);
                return connectionSettingsRepository.save(connectionRequest);
            }
        });
        return completable;
    }
}
