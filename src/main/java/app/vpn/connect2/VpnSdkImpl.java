/*
 * Implements the SDK interface by wiring Dagger-injected services into RxJava 1 chains and
 * wrapping each chain in a SingleResult, which the code also returns where an ObservableResult is
 * declared. Most query methods move their work onto the io scheduler with subscribeOn. connect,
 * connectToPop, connectToServer, getProtocols and disconnect run on the subscriber's thread.
 * Factory.create builds the instance, builds the component, stores it in the static COMPONENT
 * field and injects the fields. Until that injection runs, every injected field is null. Several
 * getters read state synchronously, and getStatusText and getConnectionInfo block until their
 * observables emit.
 */
package app.vpn.connect2;

import android.app.Application;
import android.content.Context;

import com.cyvano.vpn.sdk.model.VpnAccountInfo;
import com.cyvano.vpn.sdk.model.VpnAuthInfo;
import com.cyvano.vpn.sdk.model.VpnGeoData;
import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.log.AutoTagLogger;
import app.vpn.server.ServerSelector;
import app.config.AppConfig;
import app.vpn.session.RetryPolicy;
import app.vpn.session.VpnConnectionFactory;
import app.di.providers.AppModule;
import app.vpn.sdk.client.di.DaggerVpnSdkComponent;
import app.vpn.sdk.client.di.VpnSdkComponent;
import app.vpn.sdk.client.mapper.PopMapper;
import app.vpn.sdk.client.mapper.ServerMapper;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.core.connect2.model.LoginSession;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.connect2.model.ServerId;
import app.vpn.sdk.client.model.ServerInfo;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.sdk.client.model.StateDescription;
import app.vpn.sdk.client.model.VpnProtocol;
import app.vpn.sdk.client.result.ObservableResult;
import app.vpn.sdk.client.result.SingleResult;
import app.sort.PopTable;
import app.sort.SortOrder;
import app.sort.SortPop;
import app.vpn.connection.VpnConnectionManager;
import app.vpn.connect.ConnectionConfiguration;
import app.api.auth.AuthInfo;
import app.api.auth.LocationInfo;
import app.api.auth.SessionState;
import app.api.auth.TokenSource;
import app.vpn.geo.IpGeoRepository;
import app.account.login.ExpiryCheckKt;
import app.account.login.LoginService;
import app.vpn.query.PopQuery;
import app.vpn.query.ProtocolQuery;
import app.vpn.query.ServerQuery;
import app.vpn.server.factory.UpdateCoordinator;
import vpn.legacy.config.TagLogger;
import app.vpn.service.Logging;
import kotlin.Unit;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Implementation of the vpn sdk
 */
public final class VpnSdkImpl implements VpnSdk {

    /**
     * Holds the single component shared by every instance; it stays null until Factory.create
     * runs, and each later create call replaces it.
     */
    public static VpnSdkComponent COMPONENT;
    public static final Factory FACTORY = new Factory();

    /**
     * This and the following injected fields are filled only by getComponent().inject(sdk), so an
     * instance built with the constructor alone throws NullPointerException on first use.
     */
    @Inject public LoginService authenticator;
    @Inject public VpnConnectionManager vpnRouter;
    @Inject public UpdateCoordinator updateAll;
    @Inject public PopQuery getPops;
    @Inject public ServerQuery location;
    @Inject public ProtocolQuery getProtocols;
    @Inject public ServerSelector loadBalance;
    @Inject public AuthInfo authInfo;
    @Inject public SessionState accountInfo;
    @Inject public IpGeoRepository fetchIpGeo;
    @Inject public LocationInfo geoInfo;
    @Inject public TokenSource vpnSessionStore;

    public final Context context;
    public final AppConfig sdkConfig;

    /**
     * Both values are passed to the RetryPolicy in login, with timeoutMillis interpreted as
     * milliseconds there.
     */
    public final int retryCount = 2;
    public final int timeoutMillis = 100;

    public VpnSdkImpl(Context context, AppConfig sdkConfig) {
        this.context = context;
        this.sdkConfig = sdkConfig;
    }

    /**
     * Clears the stored auth info and logs out
     */

    @Override
    public SingleResult<Unit> logout() {
        // This runs as soon as logout is called, whereas CacheClearAction in the map below runs
        // only when the result is subscribed.
        authInfo.clear();

        Observable<Unit> observable = Observable.just(Unit.INSTANCE)
                .map(new CacheClearAction(this));

        return new SingleResult<>(observable);
    }

    /**
     * Logs in with provided username and password
     * <p>
     * Emits login description upon completion.
     *
     * @param username login name
     * @param password login password
     */
    @Override
    public SingleResult<LoginSession> login(String username, String password) {

        // authenticate
        Observable<LoginSession> observable = authenticator.login(username, password)
                .map(new LoginResponseMapper())
                .zipWith(updateAll.updateAll(), new LoginSessionCombiner());

        // retryWhen resubscribes the whole zipped chain, so a retry repeats both the login call
        // and updateAll.
        observable = observable.retryWhen(new RetryPolicy(retryCount, timeoutMillis, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    @Override
    public ObservableResult<Boolean> connect(ServerRoute notification,
                                             ServerRoute vpnRevokedNotification,
                                             RouteSettings configuration) {
        // Picks a server with selectServer and maps it to the SDK model, then builds a route from
        // the caller's notifications and settings. The flatMap turns that route into the Boolean
        // connection stream.
        Observable<Boolean> observable = loadBalance.selectServer()
                .map(new ServerMapper())
                .map(new ServerRouteMapper(this, notification, vpnRevokedNotification, configuration))
                .flatMap(new ServerAvailabilityWatcher(this));

        return new SingleResult<>(observable);
    }

    /**
     * @return list of protocols for the specified protocols
     */
    @Override
    public ObservableResult<List<ServerId>> getProtocols(VpnProtocol vpnProtocol,
                                                         ConnectionProtocol connectionProtocol,
                                                         boolean firstItem) {
        Observable<List<ServerId>> ids;
        // Switching on a null connectionProtocol throws NullPointerException, and so does a null
        // vpnProtocol through toString.
        switch (connectionProtocol) {
            case OPENVPN:
                // OPENVPN queries by the fixed OPENVPN protocol name and maps the result with
                // IntListMapper.
                ids = getProtocols.findPortIdsByProtocol(ConnectionProtocol.OPENVPN.getProtocolName(),
                        vpnProtocol.toString(), firstItem)
                        .map(new IntListMapper());
                break;

            default:
                // Every other protocol queries by its own name and maps the result with
                // IntListConverter.
                ids = getProtocols.findPortIds(connectionProtocol.getProtocolName(),
                        vpnProtocol.toString(), firstItem)
                        .map(new IntListConverter());
                break;
        }
        // not really async
        return new SingleResult<>(ids);
    }

    /**
     * Generates list of pops sorted by provided pop criteria
     *
     * @param sortPop information about how to sort the result
     */
    public ObservableResult<List<VpnPop>> getSortedPops(SortPop sortPop) {
        // Each pop from findByFilters is mapped on its own, and toList gathers them into one list
        // when the source completes; an empty source gives an empty list.
        Observable<List<VpnPop>> observable = getPops.findByFilters(sortPop)
                .map(new PopMapper())
                .toList()
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * Connects to a server of the given pop
     *
     * @param pop Pop to establish connection to
     */
    @Override
    public ObservableResult<Boolean> connectToPop(VpnPop pop,
                                                  ServerRoute notification,
                                                  ServerRoute vpnRevokedNotification,
                                                  RouteSettings configuration) {
        // Works the same way as connect, but draws candidate servers from the given pop through
        // pop.toPop() instead of from selectServer.
        Observable<Boolean> observable = loadBalance.serversForPop(pop.toPop())
                .map(new ServerMapper())
                .map(new ServerRouteFactory(this, notification, vpnRevokedNotification, configuration))
                .flatMap(new ServerAvailabilityCheck(this));

        return new SingleResult<>(observable);

    }

    @Override
    public ObservableResult<Boolean> connectToServer(VpnServer server,
                                                     ServerRoute notification,
                                                     RouteSettings configuration,
                                                     ServerRoute vpnRevokedNotification) {
        // The configuration is built eagerly at call time, not on subscription.
        ConnectionConfiguration routeConfiguration = VpnConnectionFactory
                .createLoginConfig(server, notification, vpnRevokedNotification, configuration, sdkConfig);

        Observable<Boolean> observable = vpnRouter.connectObservable(routeConfiguration);

        return new SingleResult<>(observable);
    }

    /**
     * Generates list of pops sorted by country, ascending
     */
    @Override
    public ObservableResult<List<VpnPop>> getPopsByCountry() {
        // Shortcut for getSortedPops with country ascending.
        return getSortedPops(new SortPop(PopTable.COUNTRY, SortOrder.ASC));
    }

    /**
     * Searches the pops matching the query
     *
     * @param query text to search pops by
     */
    @Override
    public ObservableResult<List<VpnPop>> searchPops(String query) {
        // Each emission of searchByName is expanded through flatMap, each resulting item is
        // mapped, and all of them are collected into a single list on completion.
        Observable<List<VpnPop>> observable = getPops.searchByName(query)
                .flatMap(new PopListFlattener())
                .map(new PopMapper())
                .toList()
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * @return VpnGeoData for current client's IP
     */
    @Override
    public ObservableResult<VpnGeoData> getGeoData() {
        // Fetches IP geo data only for values that pass BooleanPassthrough. If nothing passes and
        // the source completes, defaultIfEmpty emits the stored location. That default is built
        // from geoInfo when getGeoData is called, not when the result is subscribed.
        Observable<VpnGeoData> observable = vpnRouter.isDisconnectedObservable()
                .filter(new BooleanPassthrough())
                .flatMap(new IpGeoFetcher(this))
                // convert to geo data
                .map(new GeoDataMapper())
                .defaultIfEmpty(new VpnGeoData(geoInfo.getIp(), geoInfo.getLatitude(), geoInfo.getLongitude(),
                        geoInfo.getCountryCode(), geoInfo.getCity()))
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * @return VpnPop for city matching provided city and countryCode
     */
    @Override
    public ObservableResult<VpnPop> getPopByCity(String countryCode, String city) {
        // In RxJava 1, single() signals NoSuchElementException when no pop matches and
        // IllegalArgumentException when more than one does.
        Observable<VpnPop> observable = getPops.findByKeys(countryCode, city)
                .map(new PopMapper())
                .single()
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * Listens for updates to connection state.
     * <p>
     * Emits a description combining the vpn state and the detailed state.
     */
    @Override
    public ObservableResult<StateDescription> getStatus() {
        // combineLatest first emits only after both state streams have emitted once, then again
        // whenever either one changes.
        Observable<StateDescription> observable = Observable.combineLatest(
                vpnRouter.getVpnStateObservable(),
                vpnRouter.getVpnDetailedStateObservable(),
                new StateDescriptionMapper(this)
        ).subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * Refreshes the authentication with the stored tokens
     */
    @Override
    public SingleResult<LoginSession> reauthenticate() {
        // Both tokens are read when reauthenticate is called, so a later subscription still uses
        // the tokens stored at call time.
        Observable<LoginSession> observable = authenticator.refresh(authInfo.getRefreshToken(),
                authInfo.getAccessToken())
                .map(new LoginResponseWrapper())
                .subscribeOn(Schedulers.io());

        return new SingleResult<>(observable);
    }

    /**
     * Disconnects the vpn
     */
    @Override
    public ObservableResult<Boolean> disconnect() {
        // Returns the manager's observable as is, with no scheduler applied.
        Observable<Boolean> observable = vpnRouter.observeDisconnected();
        return new SingleResult<>(observable);
    }

    @Override
    public boolean isAuthValid() {
        // Judged from the access token's expiry, stored in epoch seconds as the api sends it; the
        // issue time is kept in milliseconds.
        return ExpiryCheckKt.isAfter72Hours(authInfo.getExpiresAt());
    }

    /**
     * @return current VPN state
     */
    @Override
    public int getState() {
        return vpnRouter.getVpnState();
    }

    /**
     * Transforms integer state into a relevant human readable statement
     *
     * @return human-readable string describing current state of vpn service
     */
    @Override
    public String getStatusText() {
        // Blocks the calling thread until the detailed-state stream emits. It throws if that
        // stream completes without a value.
        Integer detailedState = vpnRouter.getVpnDetailedStateObservable().toBlocking().first();
        // Context.getString treats the integer as a string resource id.
        return context.getString(detailedState);
    }

    /**
     * Updates the database of pops and servers
     */
    @Override
    public ObservableResult<Unit> updateServers() {
        // BooleanIgnoreAction maps the Boolean from updateServers to Unit.
        Observable<Unit> observable = updateAll.updateServers()
                .map(new BooleanIgnoreAction())
                .subscribeOn(Schedulers.io());
        return new SingleResult<>(observable);
    }

    /**
     * @return true when connected to a VPN server
     */
    @Override
    public boolean isConnected() {
        // Reports connected whenever the manager does not report disconnected.
        return !vpnRouter.isDisconnected();
    }

    @Override
    public boolean isReconnecting() {
        return vpnRouter.isVpnPrepared();
    }

    /**
     * @return stored auth info
     */
    @Override
    public VpnAuthInfo getAuthInfo() {
        // Built from the auth store's values at the moment of the call, including username and
        // password.
        return new VpnAuthInfo(authInfo.getAccessToken(), authInfo.getRefreshToken(),
                authInfo.getExpiresAt(), authInfo.getLastRefresh(), authInfo.getIssuedAt(),
                authInfo.getUsername(), authInfo.getPassword());
    }

    /**
     * @return last server connection info
     */
    @Override
    public ServerInfo getConnectionInfo() {
        // zip pairs the first server emission with the first pop emission, and
        // toBlocking().first() blocks until both subjects have emitted. The combined value is then
        // cast to ServerInfo.
        return (ServerInfo) Observable.zip(vpnRouter.getServerSubject(), vpnRouter.getPopSubject(),
                new ServerPopCombiner())
                .toBlocking().first();
    }

    /**
     * @return account info
     */
    @Override
    public VpnAccountInfo getAccountInfo() {
        return new VpnAccountInfo(accountInfo.getEmail(), accountInfo.getAccountStatus(),
                accountInfo.getAccountType(), accountInfo.isRememberMe(),
                accountInfo.getTimestamp());
    }

    /**
     * create must run before any SDK method is used, since it is what injects the fields.
     */
    public static final class Factory implements VpnSdkFactory {

        @Override
        public VpnSdk create(Application context, AppConfig sdkConfig) {
            VpnSdkImpl sdk = new VpnSdkImpl(context, sdkConfig);
            app.core.SessionManager.INSTANCE.sdk = sdk;
            AppModule appModule = new AppModule();
            appModule.setApplication(context);
            appModule.setConfig(sdkConfig);

            DaggerVpnSdkComponent.Builder builder = DaggerVpnSdkComponent.builder();
            builder.appModule(appModule);

            // Stored statically before inject so that getComponent() returns this component for
            // the inject call.
            VpnSdkComponent component = builder.build();
            /* build the component for dependency injection */
            setComponent(component);
            getComponent().inject(sdk);

            // pass the log tag to the module loggers
            AutoTagLogger.INSTANCE.pushTag(sdkConfig.getLogTag());
            // The same tag from sdkConfig is pushed into each of the four logging paths.
            Logging.setTag(sdkConfig.getLogTag());
            TagLogger.logTag(sdkConfig.getLogTag());
            app.vpn.strongswan.config.TagLogger.log(sdkConfig.getLogTag());

            return sdk;
        }
    }

    /**
     * These instance getters and the static accessors below expose injected fields, the context
     * and the config of a given instance.
     */
    public final SessionState getSessionState() {
        return accountInfo;
    }

    public final IpGeoRepository getFetchIpGeo() {
        return fetchIpGeo;
    }

    public final VpnConnectionManager getVpnRouter() {
        return vpnRouter;
    }

    public static final Context getContext(VpnSdkImpl sdk) {
        return sdk.context;
    }

    public static final AppConfig getSdkConfig(VpnSdkImpl sdk) {
        return sdk.sdkConfig;
    }

    public static final VpnSdkComponent getComponent() {
        return COMPONENT;
    }

    /**
     * Overwrites the shared component for all instances.
     */
    public static final void setComponent(VpnSdkComponent component) {
        COMPONENT = component;
    }

}
