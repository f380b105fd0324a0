/*
 * Implements the app's VPN service on top of the SDK. Each operation wraps an SDK future or value
 * in an RxJava type, and most of them send errors through the shared DefaultErrorMapper by way of
 * map. connect is deferred to a ConnectCallable, which builds RouteSettings and then picks the
 * nearest server, a city or a given server. The city and server paths run their own callables.
 * Each path ends in an SDK connect call that receives freshly created connecting and revoked
 * notifications. Static forwarding methods give the helper classes access to the SDK, the
 * notifications and the connect steps.
 */
package app.connect;

import app.vpn.mapping.VpnMappers;
import app.notification.AppNotification;
import app.notification.vpn.VpnNotificationFactory;
import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.api.VpnService;
import app.vpn.connect2.VpnSdk;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.error.mapping.DefaultErrorMapper;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.model.Credentials;
import app.vpn.model.IpGeoLocationInfo;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;
import app.vpn.model.Tokens;
import app.vpn.model.VpnState;
import com.cyvano.vpn.sdk.model.VpnPop;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class VpnConnectionRepository implements VpnService, ErrorMapper {
    /**
     * Backs map, which this package's throwable mappers and ConnectErrorHandler call.
     */
    public final DefaultErrorMapper errorMapper = new DefaultErrorMapper();
    public final VpnSdk vpnSdk;
    public final VpnNotificationFactory vpnNotificationFactory;

    public VpnConnectionRepository(VpnSdk vpnSdk, VpnNotificationFactory vpnNotificationFactory) {
        this.vpnSdk = vpnSdk;
        this.vpnNotificationFactory = vpnNotificationFactory;
    }

    /**
     * Creates a new connecting notification on each call and wraps its notification and id in the
     * ServerRoute form that the SDK connect calls take.
     */
    public final ServerRoute getCurrentNotification() {
        AppNotification appNotification = this.vpnNotificationFactory.createConnectingNotification();
        return new ServerRoute(appNotification.getNotification(), appNotification.getId());
    }

    /**
     * Works the same way for the revoked notification, which the SDK receives alongside the
     * connecting one.
     */
    public final ServerRoute getAlternateNotification() {
        AppNotification appNotification = this.vpnNotificationFactory.createRevokedNotification();
        return new ServerRoute(appNotification.getNotification(), appNotification.getId());
    }

    public final RouteSettings buildConnectRequest(Credentials credentials, Tokens.ConnectionInfo general) {
        // credentials stored in the SDK take precedence over the given ones
        String username = this.vpnSdk.getAuthInfo().getVpnAuthUsername();
        // Each field falls back on its own. If the SDK holds a username but its password is null,
        // the route gets the SDK username and credentials.getPassword().
        if (username == null) {
            username = credentials.getUsername();
        }
        String password = this.vpnSdk.getAuthInfo().getVpnAuthPassword();
        if (password == null) {
            password = credentials.getPassword();
        }
        // Port and protocol are translated to SDK types through VpnMappers.
        RouteSettings.Builder builder = new RouteSettings.Builder(username, password);
        builder.setDnsServers(general.getDnsServers());
        builder.setRemoteAddress(general.getRemoteAddress());
        builder.setPort(VpnMappers.toVpnPort(general.getPort()));
        builder.setProtocol(VpnMappers.toVpnProtocol(general.getProtocol()));
        // Keep-alive, the OPENVPN route protocol and an MTU of 0 are fixed here. Only DNS, remote
        // address, port and protocol come from general.
        builder.setKeepAlive(false);
        builder.setRouteProtocol(ConnectionProtocol.OPENVPN);
        builder.setMtu(0);
        return builder.build();
    }

    /**
     * Static forwarder that lets ConnectCallable build the route.
     */
    public static final RouteSettings requestOf(VpnConnectionRepository repository, Credentials credentials, Tokens.ConnectionInfo general) {
        return repository.buildConnectRequest(credentials, general);
    }

    @Override
    public Single<Boolean> isVpnPrepared() {
        // defer runs the check on subscription; errors go to ActiveCheckErrorMapper rather than
        // the shared mapper.
        return Single.defer(new ActiveCheckCallable(this))
                .onErrorResumeNext(new ActiveCheckErrorMapper(this));
    }

    /**
     * Only the SDK fetch passes GeoInfoThrowableMapper, because the conversion in GeoInfoMapper
     * runs after that mapping step.
     */
    @Override
    public Single<IpGeoLocationInfo> getLocation() {
        return ErrorMapExtensionsKt.onErrorMapThrowable(
                FutureConversionsKt.toSingle(vpnSdk.getGeoData()), new GeoInfoThrowableMapper(this))
                .flatMap(GeoInfoMapper.INSTANCE);
    }

    /**
     * The SDK status stream is flattened through AuthFailureHandler. Errors from the stream and
     * from that handler both go to DisconnectErrorMapper.
     */
    @Override
    public Observable<VpnState> observeState() {
        Observable<VpnState> observable = FutureConversionsKt.toObservable(this.vpnSdk.getStatus())
                .flatMap(new AuthFailureHandler(this));
        return ErrorMapExtensionsKt.onErrorMapThrowable(observable, new DisconnectErrorMapper(this));
    }

    @Override
    public Completable reconnect() {
        // Only re-fetches geo info and discards the result. Its errors pass the shared mapper once
        // inside getLocation, then RetryErrorMapper.
        return ErrorMapExtensionsKt.onErrorMapThrowable(getLocation(), new RetryErrorMapper(this))
                .ignoreElement();
    }

    /**
     * Deferred, so route building and the mode switch run on each subscription rather than when
     * connect is called. Every failure, including one thrown by ConnectCallable, is passed once
     * more through map by ConnectErrorHandler.
     */
    @Override
    public Completable connect(Tokens.ConnectionInfo general, Tokens.AccessToken connection, Credentials credentials) {
        return Completable.defer(new ConnectCallable(this, credentials, general, connection))
                .onErrorResumeNext(new ConnectErrorHandler(this));
    }

    /**
     * Converts the SDK's integer state: 0 is DISCONNECTED, 1 is CONNECTING and 2 is CONNECTED. Any
     * other value, for example 5 or -1, logs a warning and returns UNKNOWN instead of failing.
     */
    public final VpnState toConnectionState(int connectionState) {
        VpnState vpnState;
        switch (connectionState) {
            case 0:
                vpnState = VpnState.DISCONNECTED;
                break;
            case 1:
                vpnState = VpnState.CONNECTING;
                break;
            case 2:
                vpnState = VpnState.CONNECTED;
                break;
            default:
                timber.log.Timber.w("An unknown state received: " + connectionState, new Object[0]);
                vpnState = VpnState.UNKNOWN;
                break;
        }
        return vpnState;
    }

    /**
     * getConnectionInfo is read when getServer is called, because Single.just takes an already
     * computed value. An exception from that read is thrown to the caller rather than mapped.
     */
    @Override
    public Single<Server> getServer() {
        Single<Server> single = Single.just(this.vpnSdk.getConnectionInfo())
                .flatMap(ConnectionInfoMapper.INSTANCE);
        return ErrorMapExtensionsKt.onErrorMapThrowable(single, new ConnectErrorMapper(this));
    }

    @Override
    public Completable disconnect() {
        return ErrorMapExtensionsKt.onErrorMapThrowable(
                FutureConversionsKt.toSingle(vpnSdk.disconnect()), new DisconnectThrowableMapper(this))
                .ignoreElement();
    }

    @Override
    public Single<Boolean> isConnected() {
        return Single.defer(new ConnectedStateCallable(this))
                .onErrorResumeNext(new ConnectedErrorMapper(this));
    }

    /**
     * Delegates to the shared DefaultErrorMapper and returns whatever it produces.
     */
    public Throwable map(Throwable throwable) {
        return errorMapper.map(throwable);
    }

    /**
     * The SDK state is read and boxed when getState is called. ServerIndexMapper then converts it,
     * and its failures go to SelectionErrorMapper.
     */
    @Override
    public Single<VpnState> getState() {
        return Single.just(Integer.valueOf(vpnSdk.getState()))
                .flatMap(new ServerIndexMapper(this))
                .onErrorResumeNext(new SelectionErrorMapper(this));
    }

    /**
     * Calls the SDK's general connect, which takes no server or pop, with fresh notifications and
     * the route. The success value is dropped and only completion is kept.
     */
    public final Completable connectToNearest(RouteSettings route) {
        return ErrorMapExtensionsKt.onErrorMapThrowable(
                FutureConversionsKt.toSingle(vpnSdk.connect(getCurrentNotification(),
                        getAlternateNotification(), route)), new VpnThrowableMapper(this))
                .ignoreElement();
    }

    /**
     * Deferred, so the null check on the server and the SDK call happen on each subscription.
     */
    public final Completable connectToLocation(Server location, RouteSettings route) {
        return Completable.defer(new ConnectByLocationCallable(this, location, route));
    }

    public final Completable connectToCity(ServerLocation location, RouteSettings route) {
        return Completable.defer(new ConnectByCityCallable(this, location, route));
    }

    /**
     * Final step of both branches in ConnectByCityCallable. Errors are mapped here before they
     * reach that callable's own mapper.
     */
    public final Completable connectToPop(VpnPop pop, RouteSettings route) {
        return ErrorMapExtensionsKt.onErrorMapThrowable(
                FutureConversionsKt.toSingle(vpnSdk.connectToPop(pop, getCurrentNotification(),
                        getAlternateNotification(), route)), new ConnectThrowableMapper(this))
                .ignoreElement();
    }

    /**
     * Static forwarders through which ConnectCallable, the connect callables and the pop mappers
     * reach instance methods.
     */
    public static final Completable connectToNearest(VpnConnectionRepository repository, RouteSettings route) {
        return repository.connectToNearest(route);
    }

    public static final Completable connectToLocation(VpnConnectionRepository repository, Server location, RouteSettings route) {
        return repository.connectToLocation(location, route);
    }

    public static final Completable connectToCity(VpnConnectionRepository repository, ServerLocation location, RouteSettings route) {
        return repository.connectToCity(location, route);
    }

    public static final Completable connectToPop(VpnConnectionRepository repository, VpnPop pop, RouteSettings route) {
        return repository.connectToPop(pop, route);
    }

    /**
     * Exposes the SDK instance so the callables can start lookups and server connects.
     */
    public static final VpnSdk getVpnSdk(VpnConnectionRepository repository) {
        return repository.vpnSdk;
    }

    public static final ServerRoute getCurrentNotification(VpnConnectionRepository repository) {
        return repository.getCurrentNotification();
    }

    public static final ServerRoute getAlternateNotification(VpnConnectionRepository repository) {
        return repository.getAlternateNotification();
    }

    public static final VpnState getConnectionState(VpnConnectionRepository repository, int connectionState) {
        return repository.toConnectionState(connectionState);
    }
}
