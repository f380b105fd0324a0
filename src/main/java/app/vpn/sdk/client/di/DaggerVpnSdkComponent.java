/*
 * Wires the VPN SDK's object graph and fills a VpnSdkImpl with it through ClientMembersInjector.
 * initialize assigns one Provider per dependency. Providers wrapped in DoubleCheck.provider build
 * their object on the first get() and return the same one afterwards; the plain lambdas and
 * factories build afresh on every get(). A lambda that reads a field does so only when called, so
 * it may name providers assigned later in initialize, but a provider passed as an argument must
 * already be assigned. Nothing is built until inject or a get() runs.
 */
package app.vpn.sdk.client.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.login.LoginRequestManagerFactory;
import app.account.login.LoginResponseFunctionFactory;
import app.account.login.LoginService;
import app.account.login.LoginServiceFactory;
import app.account.login.LoginUpdateActionFactory;
import app.api.auth.ApiConfiguration;
import app.api.auth.AuthInfo;
import app.api.auth.AuthInterceptor;
import app.api.auth.LocationInfo;
import app.api.auth.SessionState;
import app.api.auth.TokenSource;
import app.api.auth.error.ApiErrorFactory;
import app.api.auth.error.ApiErrorFactoryVariant;
import app.api.auth.error.ResponseErrorFactory;
import app.db.dao.CapacityDao;
import app.db.dao.PopDao;
import app.db.dao.PopJoinDao;
import app.db.dao.ProtocolDao;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.di.providers.AppModule;
import app.di.providers.ProvideAnalyticsFactory;
import app.di.providers.ProvideApiFactory;
import app.di.providers.ProvideClientFactory;
import app.di.providers.ProvideCommonFactory;
import app.di.providers.ProvideDatabaseFactory;
import app.di.providers.ProvidePreferencesFactory;
import app.di.providers.ProvideRepositoryFactory;
import app.di.providers.ProvideServiceFactory;
import app.di.providers.ProvideSessionFactory;
import app.di.providers.ProvideSettingsFactory;
import app.di.providers.ProvideStorageFactory;
import app.di.providers.ProvideStoreFactory;
import app.net.fetch.AbstractNetworkCall;
import app.net.fetch.BodyStreamTransformer;
import app.net.fetch.NetworkCallFunction;
import app.net.fetch.NetworkFetcher;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.prefs.AccountStorePrefs;
import app.prefs.AuthStorePrefs;
import app.prefs.GeoStorePrefs;
import app.prefs.UuidStorePrefs;
import app.storage.sql.DatabaseManager;
import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;
import app.vpn.connect.VpnConnector;
import app.vpn.connect.VpnGeoUpdater;
import app.vpn.connect2.ClientMembersInjector;
import app.vpn.connect2.VpnSdkImpl;
import app.vpn.connection.ConnectionManagerFactory;
import app.vpn.connection.ServerManager;
import app.vpn.connection.VpnConnectionManager;
import app.vpn.di.AuthRequestModule;
import app.vpn.geo.IpGeoConfiguration;
import app.vpn.geo.IpGeoRepository;
import app.vpn.geo.IpGeoUpdater;
import app.vpn.query.PopQuery;
import app.vpn.query.ProtocolQuery;
import app.vpn.query.ServerQuery;
import app.vpn.server.PopDistanceCalculator;
import app.vpn.server.ServerSelector;
import app.vpn.server.factory.CapacityUpdate;
import app.vpn.server.factory.PopUpdate;
import app.vpn.server.factory.ProtocolUpdate;
import app.vpn.server.factory.ServerUpdate;
import app.vpn.server.factory.UpdateCoordinator;
import app.vpn.server.factory.UpdateDispatcher;
import app.vpn.store.CapacityStore;
import app.vpn.store.PopStore;
import app.vpn.store.ProtocolStore;
import app.vpn.store.ServerStore;
import app.vpn.update.DiskSeedFunction;
import app.vpn.update.DiskUpdateFunction;
import app.vpn.update.ServerPopFetcher;
import app.vpn.update.UpdateAllFunction;
import app.vpn.update.UpdateFromApiFunction;
import app.vpn.update.UpdateProtocolsFunction;
import app.vpn.update.UpdateServersFunction;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The VPN SDK's graph, written by hand: AppModule's bindings come through the factories in
 * app.di.providers, the classes with @Inject constructors are built from their dependencies.
 * Providers wrapped in DoubleCheck hand out one instance (the @Singleton bindings).
 */
public final class DaggerVpnSdkComponent implements VpnSdkComponent {
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<DatabaseManager> databaseManagerProvider;
    public Provider<AuthInfo> authInfoProvider;
    public Provider<SessionState> sessionStateProvider;
    public Provider<TokenSource> tokenSourceProvider;
    public Provider<LocationInfo> locationInfoProvider;
    public Provider<BodyStreamTransformer> bodyStreamTransformerProvider;
    public Provider<NetworkCallFunction> networkCallFunctionProvider;
    public Provider<NetworkFetcher<ResponseError>> networkFetcherProvider;
    public Provider<ObservableHolder<ApiConfiguration>> apiConfigurationHolderProvider;
    public Provider<RequestFetcher<ResponseError>> requestFetcherProvider;
    public Provider<LoginService> loginServiceProvider;
    public Provider<PopQuery> popQueryProvider;
    public Provider<ServerQuery> serverQueryProvider;
    public Provider<ProtocolQuery> protocolQueryProvider;
    public Provider<IpGeoRepository> ipGeoRepositoryProvider;
    public Provider<UpdateAllFunction> updateAllFunctionProvider;
    public Provider<UpdateCoordinator> updateCoordinatorProvider;
    public Provider<ServerUpdate> serverUpdateProvider;
    public Provider<VpnConnectionManager> vpnConnectionManagerProvider;

    /**
     * Private, so instances only come from Builder.build, which guarantees a non-null AppModule.
     */
    private DaggerVpnSdkComponent(AppModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModule) {
        // A method reference, not cached: each get() calls appModule.provideContext again.
        this.contextProvider = appModule::provideContext;
        this.sharedPreferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(appModule));
        // contextProvider is passed as a value here, so it must be assigned on the line above. The
        // api provider inside is its own singleton; the store factory is not.
        this.databaseManagerProvider = DoubleCheck.provider(ProvideServiceFactory.create(appModule, contextProvider,
                DoubleCheck.provider(ProvideApiFactory.create(appModule)), ProvideStoreFactory.create(appModule)));
        // Unscoped: every get() wraps the one SharedPreferences in a new AuthStorePrefs and calls
        // appModule.provideAuthInfo again. sessionStateProvider does the same with
        // AccountStorePrefs.
        this.authInfoProvider = () -> appModule.provideAuthInfo(new AuthStorePrefs(sharedPreferencesProvider.get()));
        this.sessionStateProvider = () -> appModule.provideAccountInfo(new AccountStorePrefs(sharedPreferencesProvider.get()));
        // Scoped: the first get() builds the token source, and later calls return that same
        // object.
        this.tokenSourceProvider = DoubleCheck.provider(ProvideCommonFactory.create(appModule,
                () -> new UuidStorePrefs(sharedPreferencesProvider.get())));
        // Not wrapped in DoubleCheck, unlike the token source above.
        this.locationInfoProvider = ProvideSettingsFactory.create(appModule, () -> new GeoStorePrefs(sharedPreferencesProvider.get()));
        this.bodyStreamTransformerProvider = ProvideSessionFactory.create(appModule);
        final Provider<okhttp3.OkHttpClient> clientProvider = ProvideClientFactory.create(appModule);
        final Provider<app.net.state.NetworkStateProvider> networkStateProvider = ProvideDatabaseFactory.create(appModule, contextProvider);
        // Each get() builds a new NetworkCallFunction from the client and network-state providers,
        // so every fetcher and AuthInterceptor below gets its own.
        this.networkCallFunctionProvider = () -> new NetworkCallFunction(clientProvider.get(), networkStateProvider.get());
        this.networkFetcherProvider = () -> new NetworkFetcher<>(networkCallFunctionProvider.get(), bodyStreamTransformerProvider.get());
        final Provider<ApiConfiguration> apiConfigurationProvider = DoubleCheck.provider(ProvideStorageFactory.create(appModule));
        // The ApiConfiguration is built once, but each get() wraps it in a new ObservableHolder,
        // so the holders share the configuration object and nothing else.
        this.apiConfigurationHolderProvider = () -> new ObservableHolder<>(apiConfigurationProvider.get());
        // One AuthRequestModule serves every request executor built below.
        final AuthRequestModule authRequestModule = new AuthRequestModule();
        // Each executor gets a fresh AuthInterceptor around a new NetworkCallFunction and the
        // AuthInfo current at that get().
        final Provider<AbstractNetworkCall> requestExecutorProvider = () -> authRequestModule.provideRequestExecutor(
                new AuthInterceptor(networkCallFunctionProvider.get(), authInfoProvider.get()));
        this.requestFetcherProvider = () -> new RequestFetcher<>(requestExecutorProvider.get(), bodyStreamTransformerProvider.get());

        // The login service is a singleton, but its three parts receive providers rather than
        // built objects; ResponseErrorFactory::new makes a new error factory on each get().
        this.loginServiceProvider = DoubleCheck.provider(LoginServiceFactory.create(
                LoginRequestManagerFactory.create(apiConfigurationHolderProvider, tokenSourceProvider),
                LoginResponseFunctionFactory.create(networkFetcherProvider, ResponseErrorFactory::new),
                LoginUpdateActionFactory.create(authInfoProvider, sessionStateProvider)));

        // One DAO of each kind per component: every query, store and update below shares these
        // instances.
        final PopDao popDao = new PopDao();
        final ServerDao serverDao = new ServerDao();
        final ProtocolDao protocolDao = new ProtocolDao();
        // The query providers are unscoped: every get() returns a new query over the single
        // DatabaseManager.
        this.popQueryProvider = () -> new PopQuery(databaseManagerProvider.get(), new PopJoinDao(popDao));
        this.serverQueryProvider = () -> new ServerQuery(databaseManagerProvider.get(), new ServerJoinDao(serverDao), serverDao);
        this.protocolQueryProvider = () -> new ProtocolQuery(databaseManagerProvider.get(), protocolDao);

        // The IpGeoConfiguration is built once; each repository gets its own holder around it and
        // a new IpGeoUpdater.
        final Provider<IpGeoConfiguration> ipGeoConfigurationProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(appModule));
        this.ipGeoRepositoryProvider = () -> new IpGeoRepository(new ObservableHolder<>(ipGeoConfigurationProvider.get()),
                networkFetcherProvider.get(), new IpGeoUpdater(locationInfoProvider.get()));

        // Unscoped: the dispatcher below keeps one lazily built ServerUpdate, while each
        // ServerManager gets a new one.
        this.serverUpdateProvider = () -> new ServerUpdate(databaseManagerProvider.get(),
                new ServerStore(serverDao, databaseManagerProvider.get()), serverDao);
        // A single dispatcher is shared by every UpdateAllFunction, UpdateServersFunction and
        // UpdateProtocolsFunction; DoubleCheck.lazy builds each update on its first use and reuses
        // it afterwards.
        final UpdateDispatcher dispatcher = new UpdateDispatcher(
                DoubleCheck.lazy(serverUpdateProvider),
                DoubleCheck.lazy(() -> new PopUpdate(new PopStore(popDao, databaseManagerProvider.get()), databaseManagerProvider.get(), popDao)),
                DoubleCheck.lazy(() -> new ProtocolUpdate(new ProtocolStore(protocolDao, databaseManagerProvider.get()))),
                DoubleCheck.lazy(() -> new CapacityUpdate(new CapacityStore(databaseManagerProvider.get(), new CapacityDao()))));
        this.updateAllFunctionProvider = () -> new UpdateAllFunction(dispatcher);
        // ProtocolRepository and ServerRepository are built the same way but with different error
        // factories, ApiErrorFactory and ApiErrorFactoryVariant.
        final Provider<ProtocolRepository> protocolRepositoryProvider = () -> new ProtocolRepository(
                apiConfigurationHolderProvider.get(), requestFetcherProvider.get(), new ApiErrorFactory());
        final Provider<ServerRepository> serverRepositoryProvider = () -> new ServerRepository(
                apiConfigurationHolderProvider.get(), requestFetcherProvider.get(), new ApiErrorFactoryVariant());
        // Constructed directly and unscoped; its get() runs once per UpdateCoordinator.
        final Provider<DiskSeedFunction> diskSeedProvider = new ProvideAnalyticsFactory(appModule, contextProvider, updateAllFunctionProvider);
        // Each coordinator builds separate repositories for each function: three
        // ProtocolRepository gets, three ServerRepository gets and two UpdateAllFunction gets, all
        // over the one dispatcher.
        this.updateCoordinatorProvider = () -> new UpdateCoordinator(databaseManagerProvider.get(),
                new UpdateFromApiFunction(protocolRepositoryProvider.get(), serverRepositoryProvider.get(), updateAllFunctionProvider.get()),
                new UpdateServersFunction(serverRepositoryProvider.get(), dispatcher),
                new UpdateProtocolsFunction(protocolRepositoryProvider.get(), dispatcher),
                new DiskUpdateFunction(protocolRepositoryProvider.get(), serverRepositoryProvider.get(), updateAllFunctionProvider.get()),
                diskSeedProvider.get());

        // The connection manager is a singleton; its four collaborators are passed as lambdas that
        // build a new object, with new queries and repositories, on each call.
        this.vpnConnectionManagerProvider = DoubleCheck.provider(ConnectionManagerFactory.create(contextProvider,
                () -> new ServerManager(serverQueryProvider.get(), serverUpdateProvider.get()),
                () -> new VpnConnector(protocolQueryProvider.get()),
                () -> new ServerPopFetcher(popQueryProvider.get()),
                () -> new VpnGeoUpdater(locationInfoProvider.get(), ipGeoRepositoryProvider.get())));
    }

    /**
     * Each call fills one VpnSdkImpl. Singletons are shared with any other injected instance and
     * everything else is built new, so the PopQuery given here is not the one inside the
     * ServerSelector.
     */
    @Override
    public void inject(VpnSdkImpl sdk) {
        ClientMembersInjector.injectAuthenticator(sdk, loginServiceProvider.get());
        ClientMembersInjector.injectVpnManager(sdk, vpnConnectionManagerProvider.get());
        ClientMembersInjector.injectUpdateAll(sdk, updateCoordinatorProvider.get());
        // Each of these three gets its own new query: injectServerRepo a PopQuery, injectGeoRepo a
        // ServerQuery and injectPopRepo a ProtocolQuery.
        ClientMembersInjector.injectServerRepo(sdk, popQueryProvider.get());
        ClientMembersInjector.injectGeoRepo(sdk, serverQueryProvider.get());
        ClientMembersInjector.injectPopRepo(sdk, protocolQueryProvider.get());
        // The ServerSelector is built here rather than by a provider, from new queries and a
        // PopDistanceCalculator over the current LocationInfo.
        ClientMembersInjector.injectConnectionState(sdk, new ServerSelector(serverQueryProvider.get(), popQueryProvider.get(),
                new PopDistanceCalculator(locationInfoProvider.get())));
        ClientMembersInjector.injectAccountStore(sdk, authInfoProvider.get());
        ClientMembersInjector.injectPrefsStore(sdk, sessionStateProvider.get());
        ClientMembersInjector.injectFetchIpGeo(sdk, ipGeoRepositoryProvider.get());
        ClientMembersInjector.injectAuthClient(sdk, locationInfoProvider.get());
        ClientMembersInjector.injectConfigStore(sdk, tokenSourceProvider.get());
    }

    public static final class Builder {
        private AppModule appModule;

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException at once for a null module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public VpnSdkComponent build() {
            // Building without ever calling appModule throws IllegalStateException naming
            // AppModule.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerVpnSdkComponent(appModule);
        }
    }
}
