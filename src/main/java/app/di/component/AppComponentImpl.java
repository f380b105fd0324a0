/*
 * Implements the application graph: Builder supplies the four modules, the constructor stores
 * them, and initialize wires one Provider per binding, memoizing the application, client,
 * analytics tracker, lifecycle observer, notification helper and connection event bus through
 * DoubleCheck. Receiver injection and most of App injection instead call the provide methods,
 * which invoke module factory methods directly on each call, reading only the memoized application
 * and client providers. ActivitySubcomponentImpl reads the parent's providers through static
 * accessors and memoizes one presenter per screen, and each UiSubcomponentImpl it creates injects
 * those presenters and a new Navigator into activities and fragments.
 */
package app.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import app.wiring.AppMembersInjector;
import app.wiring.NotificationHelper;
import app.analytics.AnalyticsTrackerApi;
import app.di.module.AppModule;
import app.di.module.AppModule_ProvideAppLifecycleObserverFactory;
import app.di.module.AppModule_ProvideApplicationFactory;
import app.di.module.AppModule_ProvideClientFactory;
import app.di.module.AppModule_ProvideConnectionEventBusFactory;
import app.di.module.AppModule_ProvideNotificationHelperFactory;
import app.di.module.AppModule_ProvideNotificationManagerFactory;
import app.di.module.AppModule_ProvideUserPreferencesFactory;
import app.di.module.AppModule_ProvideVpnControllerFactory;
import app.di.module.AppModule_ProvideVpnNotificationChannelFactory;
import app.di.module.AppModule_ProvideVpnNotificationFactoryFactory;
import app.di.module.AppModule_ProvideVpnSessionFactory;
import app.di.module.CoreModule;
import app.di.module.CoreModule_ProvideAccessTokenStoreFactory;
import app.di.module.CoreModule_ProvideAppPreferencesFactory;
import app.di.module.CoreModule_ProvideCredentialsRepositoryFactory;
import app.di.module.CoreModule_ProvideRefreshTokenStoreFactory;
import app.di.module.NetworkModule;
import app.di.module.NetworkModule_ProvideAccountRepositoryFactory;
import app.di.module.NetworkModule_ProvideLocationRepositoryFactory;
import app.di.module.NetworkModule_ProvidePortRepositoryFactory;
import app.di.module.NetworkModule_ProvideServerRepositoryFactory;
import app.di.module.NetworkModule_ProvideVpnConnectionRepositoryFactory;
import app.di.module.StorageModule;
import app.di.module.StorageModule_ProvideAppConfigFactory;
import app.di.module.StorageModule_ProvideAuthFlowFactory;
import app.di.module.StorageModule_ProvideConnectionManagerFactory;
import app.di.module.StorageModule_ProvideCredentialsProviderFactory;
import app.di.module.StorageModule_ProvideServerListSourceFactory;
import app.di.module.StorageModule_ProvideVpnConnectionServiceFactory;
import app.di.module.UiModule;
import app.di.module.UiModule_ProvideActivityFactory;
import app.di.module.UiModule_ProvideNavigatorFactory;
import app.di.module.ViewModule;
import app.di.module.ViewModule_ProvideAboutPresenterFactory;
import app.di.module.ViewModule_ProvideHomePresenterFactory;
import app.di.module.ViewModule_ProvideLoginPresenterFactory;
import app.di.module.ViewModule_ProvideMainPresenterFactory;
import app.di.module.ViewModule_ProvideServerListPresenterFactory;
import app.di.module.ViewModule_ProvideSettingsPresenterFactory;
import app.di.module.ViewModule_ProvideSplashPresenterFactory;
import app.events.Event;
import app.events.EventBus;
import app.presenter.BasePresenter;
import app.features.about.AboutPresenter;
import app.vpn.home.HomePresenter;
import app.features.home.main.MainFragment;
import app.vpn.main.presenter.MainPresenter;
import app.vpn.main.presenter.MainActivity_MembersInjector;
import app.vpn.server.select.ServerListFragment;
import app.vpn.server.select.ServerListFragmentInjector;
import app.vpn.server.select.ServerListPresenter;
import app.login.LoginActivity_MembersInjector;
import app.login.LoginPresenter;
import settings.generalconnection.SettingsActivityMembersInjector;
import settings.generalconnection.GeneralConnectionPresenterContract;
import app.splash.SplashActivityInjector;
import app.splash.SplashPresenter;
import app.navigation.Navigator;
import app.notification.vpn.VpnNotificationChannel;
import app.notification.vpn.VpnNotificationFactory;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.base.BaseFragmentMembersInjector;
import app.vpn.control.VpnController;
import app.vpn.api.VpnSession;

import app.vpn.core.base.jobs.UserPreferences;
import data.receivers.StartupReceiverInjector;
import data.receivers.VpnReceiverInjector;

import app.vpn.api.PortRepository;
import app.vpn.api.ServerRepository;
import app.connect.VpnConnectionRepository;
import app.auth.repository.AccessTokenStore;
import app.auth.repository.CredentialsRepository;
import app.auth.repository.RefreshTokenStore;
import app.auth.usecase.AuthFlow;
import app.connection.flow.ConnectionManager;
import app.auth.provider.CredentialsProvider;
import app.servers.list.ServerListSource;
import app.vpn.connection2.VpnConnectionService;

import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.App;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger wiring of the application graph.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are assigned only in initialize; those not wrapped there in DoubleCheck call
     * their module method again on every get().
     */
    public Provider<VpnController> vpnControllerProvider;
    public Provider<AuthFlow> authFlowProvider;
    public Provider<ServerListSource> serverListSourceProvider;
    public Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider;
    /**
     * Memoized by DoubleCheck: every get() after the first returns the same Application, which
     * most provide methods read.
     */
    public Provider<Application> applicationProvider;
    /**
     * Memoized client behind every repository binding; each provide method that calls
     * clientProvider.get() receives this one instance.
     */
    public Provider<app.vpn.connect2.VpnSdk> clientProvider;
    /**
     * Two SharedPreferences bindings exist: this one comes from CoreModule and feeds the
     * credentials repository, while userPreferencesProvider comes from AppModule and feeds both
     * token stores and the VPN controller; only the field tells them apart.
     */
    public Provider<SharedPreferences> appPreferencesProvider;
    public Provider<CredentialsRepository> credentialsRepositoryProvider;
    public Provider<AnalyticsTrackerApi> analyticsTrackerProvider;
    public Provider<AppLifecycleObserver> appLifecycleObserverProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<VpnNotificationChannel> vpnNotificationChannelProvider;
    public Provider<VpnNotificationFactory> vpnNotificationFactoryProvider;
    public Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;
    public Provider<SharedPreferences> userPreferencesProvider;
    public Provider<AccessTokenStore> accessTokenStoreProvider;
    public Provider<RefreshTokenStore> refreshTokenStoreProvider;
    /**
     * Account and location repositories share the VpnSession type with vpnSessionProvider, but
     * each comes from its own network-module factory built on the client.
     */
    public Provider<VpnSession> accountRepositoryProvider;
    public Provider<VpnSession> locationRepositoryProvider;
    public Provider<ServerRepository> serverRepositoryProvider;
    public Provider<CredentialsProvider> credentialsProviderProvider;
    public Provider<PortRepository> portRepositoryProvider;
    public Provider<ConnectionManager> connectionManagerProvider;
    public Provider<VpnConnectionService> vpnConnectionServiceProvider;
    public Provider<VpnSession> vpnSessionProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    /**
     * Modules are kept as fields because the provide methods call module factory methods directly
     * rather than going through the providers.
     */
    public final CoreModule coreModule;
    public final AppModule appModule;
    public final NetworkModule networkModule;
    public final StorageModule storageModule;

    /**
     * Fields are assigned before initialize runs; initialize takes the modules as parameters while
     * the provide methods used during injection read these fields, so both see the same module
     * objects.
     */
    public AppComponentImpl(StorageModule storageModule, CoreModule coreModule, AppModule appModule, NetworkModule networkModule) {
        this.coreModule = coreModule;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.initialize(storageModule, coreModule, appModule, networkModule);
    }

    /**
     * Reached from Builder.build with a null marker; the extra parameter only separates this
     * signature from the four-argument one.
     */
    public AppComponentImpl(StorageModule storageModule, CoreModule coreModule, AppModule appModule, NetworkModule networkModule, EmptyModule marker) {
        this(storageModule, coreModule, appModule, networkModule);
    }

    /**
     * Static accessors let the nested ActivitySubcomponentImpl read provider fields; they return
     * the field's current value, which is already set because a subcomponent can only be created
     * on a component whose constructor has run initialize.
     */
    public static Provider getConnectionEventBusProvider(AppComponentImpl component) {
        return component.connectionEventBusProvider;
    }

    /**
     * Returns a new Builder on each call; the null marker selects the delegating constructor.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public static Provider getVpnConnectionServiceProvider(AppComponentImpl component) {
        return component.vpnConnectionServiceProvider;
    }

    public static Provider getVpnSessionProvider(AppComponentImpl component) {
        return component.vpnSessionProvider;
    }

    public static Provider getCredentialsProviderProvider(AppComponentImpl component) {
        return component.credentialsProviderProvider;
    }

    public static Provider getVpnControllerProvider(AppComponentImpl component) {
        return component.vpnControllerProvider;
    }

    public static Provider getAnalyticsTrackerProvider(AppComponentImpl component) {
        return component.analyticsTrackerProvider;
    }

    public static Provider getAuthFlowProvider(AppComponentImpl component) {
        return component.authFlowProvider;
    }

    public static Provider getServerListSourceProvider(AppComponentImpl component) {
        return component.serverListSourceProvider;
    }

    public static Provider getConnectionManagerProvider(AppComponentImpl component) {
        return component.connectionManagerProvider;
    }

    /**
     * Builds a new ActivitySubcomponentImpl, with its own presenter caches, on every call;
     * ComponentHolder stores the result in a ComponentViewModel so one activity keeps reusing it.
     */
    @Override
    public ActivitySubcomponent getActivitySubcomponent() {
        return new ActivitySubcomponentImpl(null);
    }

    /**
     * Wires providers in dependency order: each create() receives the Provider object currently
     * held in a field, so a field must be assigned before any factory that takes it, or that
     * factory is handed null.
     */
    public final void initialize(StorageModule storageModule, CoreModule coreModule, AppModule appModule, NetworkModule networkModule) {
        this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
        this.clientProvider = DoubleCheck.provider(AppModule_ProvideClientFactory.create(appModule));
        // Unscoped: each get() calls the CoreModule method again with the memoized Application.
        this.appPreferencesProvider = CoreModule_ProvideAppPreferencesFactory.create(coreModule, this.applicationProvider);
        this.credentialsRepositoryProvider = CoreModule_ProvideCredentialsRepositoryFactory.create(coreModule, this.applicationProvider, this.appPreferencesProvider);
        // The analytics tracker is memoized. At its first get() it captures one credentials repository, even
        // though that provider itself is unscoped.
        this.analyticsTrackerProvider = DoubleCheck.provider(StorageModule_ProvideAppConfigFactory.create(storageModule, this.applicationProvider, this.credentialsRepositoryProvider));
        // Memoized, and built from the memoized analytics tracker provider.
        this.appLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvideAppLifecycleObserverFactory.create(appModule, this.analyticsTrackerProvider));
        // The notification manager, channel and notification factory are unscoped providers
        // chained in this order; the notification helper below receives all three.
        this.notificationManagerProvider = AppModule_ProvideNotificationManagerFactory.create(appModule);
        this.vpnNotificationChannelProvider = AppModule_ProvideVpnNotificationChannelFactory.create(appModule, this.notificationManagerProvider);
        this.vpnNotificationFactoryProvider = AppModule_ProvideVpnNotificationFactoryFactory.create(appModule, this.vpnNotificationChannelProvider);
        this.vpnConnectionRepositoryProvider = NetworkModule_ProvideVpnConnectionRepositoryFactory.create(networkModule, this.clientProvider, this.vpnNotificationFactoryProvider);
        this.userPreferencesProvider = AppModule_ProvideUserPreferencesFactory.create(appModule, this.applicationProvider);
        this.accessTokenStoreProvider = CoreModule_ProvideAccessTokenStoreFactory.create(coreModule, this.applicationProvider, this.userPreferencesProvider);
        this.refreshTokenStoreProvider = CoreModule_ProvideRefreshTokenStoreFactory.create(coreModule, this.applicationProvider, this.userPreferencesProvider);
        this.accountRepositoryProvider = NetworkModule_ProvideAccountRepositoryFactory.create(networkModule, this.clientProvider);
        this.locationRepositoryProvider = NetworkModule_ProvideLocationRepositoryFactory.create(networkModule, this.clientProvider);
        this.serverRepositoryProvider = NetworkModule_ProvideServerRepositoryFactory.create(networkModule, this.clientProvider);
        // Combines six providers assigned above: the credentials repository, both token stores and
        // the account, location and server repositories.
        this.credentialsProviderProvider = StorageModule_ProvideCredentialsProviderFactory.create(storageModule, this.credentialsRepositoryProvider, this.accessTokenStoreProvider, this.refreshTokenStoreProvider, this.accountRepositoryProvider, this.locationRepositoryProvider, this.serverRepositoryProvider);
        this.portRepositoryProvider = NetworkModule_ProvidePortRepositoryFactory.create(networkModule, this.clientProvider);
        // Needs both token stores and the port repository, so it has to follow them.
        this.connectionManagerProvider = StorageModule_ProvideConnectionManagerFactory.create(storageModule, this.accessTokenStoreProvider, this.refreshTokenStoreProvider, this.portRepositoryProvider);
        // Combines the VPN connection repository, credentials provider and connection manager; it
        // stays unscoped, so each get() asks the storage module for a service again.
        this.vpnConnectionServiceProvider = StorageModule_ProvideVpnConnectionServiceFactory.create(storageModule, this.vpnConnectionRepositoryProvider, this.credentialsProviderProvider, this.connectionManagerProvider);
        // Built from AppModule alone, unlike the account and location repositories that share its
        // type.
        this.vpnSessionProvider = AppModule_ProvideVpnSessionFactory.create(appModule);
        // Memoized: the helper is built once, from the VPN connection service and session the
        // unscoped providers return at that first get().
        this.notificationHelperProvider = DoubleCheck.provider(AppModule_ProvideNotificationHelperFactory.create(appModule, this.vpnConnectionServiceProvider, this.vpnSessionProvider, this.notificationManagerProvider, this.vpnNotificationChannelProvider, this.vpnNotificationFactoryProvider));
        // Nothing in initialize depends on it; ActivitySubcomponentImpl reads it later for the
        // splash and home presenters.
        this.vpnControllerProvider = AppModule_ProvideVpnControllerFactory.create(appModule, this.applicationProvider, this.userPreferencesProvider);
        this.authFlowProvider = StorageModule_ProvideAuthFlowFactory.create(storageModule, this.credentialsRepositoryProvider, this.locationRepositoryProvider);
        this.serverListSourceProvider = StorageModule_ProvideServerListSourceFactory.create(storageModule, this.serverRepositoryProvider);
        // Memoized, so every presenter given this provider receives the same EventBus instance.
        this.connectionEventBusProvider = DoubleCheck.provider(AppModule_ProvideConnectionEventBusFactory.create(appModule));
    }

    @Override
    public void inject(StartupReceiver startupReceiver) {
        this.injectStartupReceiver(startupReceiver);
    }

    @Override
    public void inject(VpnReceiver vpnReceiver) {
        this.injectVpnReceiver(vpnReceiver);
    }

    @Override
    public void inject(App app) {
        this.injectApp(app);
    }

    /**
     * Uses provideConnectionManager rather than connectionManagerProvider, calling the
     * storage-module method afresh, together with the token-store methods it needs, for each
     * receiver injected.
     */
    public final StartupReceiver injectStartupReceiver(StartupReceiver startupReceiver) {
        StartupReceiverInjector.injectConnectionManager(startupReceiver, this.provideConnectionManager());
        return startupReceiver;
    }

    /**
     * provideVpnConnectionService calls provideAccessTokenStore twice, once through
     * provideCredentialsProvider and once through provideConnectionManager, and calls
     * clientProvider.get() five times, all returning the one memoized client.
     */
    public final VpnReceiver injectVpnReceiver(VpnReceiver vpnReceiver) {
        VpnReceiverInjector.injectService(vpnReceiver, this.provideVpnConnectionService());
        return vpnReceiver;
    }

    /**
     * The settings object is provided afresh through provide methods, whereas the lifecycle
     * observer and notification helper come from memoized providers, so injecting again reuses
     * those two.
     */
    public final App injectApp(App app) {
        // provideVpnConnector calls provideCredentialsProvider twice, directly and again inside
        // provideVpnConnectionService, so building it makes two separate storage-module calls for
        // the credentials provider.
        AppMembersInjector.injectSettings(app, this.provideVpnConnector());
        AppMembersInjector.injectLifecycleObserver(app, this.appLifecycleObserverProvider.get());
        AppMembersInjector.injectNotificationHelper(app, this.notificationHelperProvider.get());
        return app;
    }

    /**
     * Each provide method mirrors a Provider field but calls the module's static method directly,
     * passing values instead of providers; applicationProvider and clientProvider, both memoized,
     * are the only providers these methods read.
     */
    public final AccessTokenStore provideAccessTokenStore() {
        return CoreModule_ProvideAccessTokenStoreFactory.provideAccessTokenStore(this.coreModule, this.applicationProvider.get(), this.provideUserPreferences());
    }

    /**
     * Built with new rather than through a module; each of its four arguments is provided afresh
     * on this call.
     */
    public final UserPreferences provideVpnConnector() {
        return new UserPreferences(this.provideCredentialsProvider(), this.provideAuthFlow(), this.provideServerListSource(), this.provideVpnConnectionService());
    }

    /**
     * Calls provideAppPreferences, so each credentials repository comes with its own CoreModule
     * preferences call.
     */
    public final CredentialsRepository provideCredentialsRepository() {
        return CoreModule_ProvideCredentialsRepositoryFactory.provideCredentialsRepository(this.coreModule, this.applicationProvider.get(), this.provideAppPreferences());
    }

    public final VpnSession provideAccountRepository() {
        return NetworkModule_ProvideAccountRepositoryFactory.provideAccountRepository(this.networkModule, this.clientProvider.get());
    }

    public final VpnSession provideLocationRepository() {
        return NetworkModule_ProvideLocationRepositoryFactory.provideLocationRepository(this.networkModule, this.clientProvider.get());
    }

    public final ServerRepository provideServerRepository() {
        return NetworkModule_ProvideServerRepositoryFactory.provideServerRepository(this.networkModule, this.clientProvider.get());
    }

    public final PortRepository providePortRepository() {
        return NetworkModule_ProvidePortRepositoryFactory.providePortRepository(this.networkModule, this.clientProvider.get());
    }

    /**
     * Needs the notification factory, which in turn provides a channel from a freshly provided
     * notification manager.
     */
    public final VpnConnectionRepository provideVpnConnectionRepository() {
        return NetworkModule_ProvideVpnConnectionRepositoryFactory.provideVpnConnectionRepository(this.networkModule, this.clientProvider.get(), this.provideVpnNotificationFactory());
    }

    public final RefreshTokenStore provideRefreshTokenStore() {
        return CoreModule_ProvideRefreshTokenStoreFactory.provideRefreshTokenStore(this.coreModule, this.applicationProvider.get(), this.provideUserPreferences());
    }

    public final SharedPreferences provideAppPreferences() {
        return CoreModule_ProvideAppPreferencesFactory.provideAppPreferences(this.coreModule, this.applicationProvider.get());
    }

    /**
     * Each token store gets its own call to this AppModule method.
     */
    public final SharedPreferences provideUserPreferences() {
        return AppModule_ProvideUserPreferencesFactory.provideUserPreferences(this.appModule, this.applicationProvider.get());
    }

    public final ServerListSource provideServerListSource() {
        return StorageModule_ProvideServerListSourceFactory.provideServerListSource(this.storageModule, this.provideServerRepository());
    }

    /**
     * provideAccessTokenStore and provideRefreshTokenStore each call provideUserPreferences, so
     * one connection manager triggers two AppModule preferences calls.
     */
    public final ConnectionManager provideConnectionManager() {
        return StorageModule_ProvideConnectionManagerFactory.provideConnectionManager(this.storageModule, this.provideAccessTokenStore(), this.provideRefreshTokenStore(), this.providePortRepository());
    }

    /**
     * Six dependencies provided on this call: the credentials repository, both token stores and
     * three client-backed repositories; only the client underneath them is shared.
     */
    public final CredentialsProvider provideCredentialsProvider() {
        return StorageModule_ProvideCredentialsProviderFactory.provideCredentialsProvider(this.storageModule, this.provideCredentialsRepository(), this.provideAccessTokenStore(), this.provideRefreshTokenStore(), this.provideAccountRepository(), this.provideLocationRepository(), this.provideServerRepository());
    }

    public final AuthFlow provideAuthFlow() {
        return StorageModule_ProvideAuthFlowFactory.provideAuthFlow(this.storageModule, this.provideCredentialsRepository(), this.provideLocationRepository());
    }

    /**
     * Calls the notification-manager module method inline instead of going through
     * notificationManagerProvider.
     */
    public final VpnNotificationChannel provideVpnNotificationChannel() {
        AppModule appModule = this.appModule;
        return AppModule_ProvideVpnNotificationChannelFactory.provideVpnNotificationChannel(appModule, AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule));
    }

    public final VpnNotificationFactory provideVpnNotificationFactory() {
        return AppModule_ProvideVpnNotificationFactoryFactory.provideVpnNotificationFactory(this.appModule, this.provideVpnNotificationChannel());
    }

    public final VpnConnectionService provideVpnConnectionService() {
        return StorageModule_ProvideVpnConnectionServiceFactory.provideVpnConnectionService(this.storageModule, this.provideVpnConnectionRepository(), this.provideCredentialsProvider(), this.provideConnectionManager());
    }

    /**
     * Inner, non-static class: each instance is tied to the AppComponentImpl that created it and
     * reaches its providers through AppComponentImpl.this.
     */
    private final class ActivitySubcomponentImpl implements ActivitySubcomponent {
        public Provider<SplashPresenter> splashPresenterProvider;
        public Provider<LoginPresenter> loginPresenterProvider;
        public Provider<HomePresenter> homePresenterProvider;
        public Provider<MainPresenter> mainPresenterProvider;
        public Provider<ServerListPresenter> serverListPresenterProvider;
        public Provider<GeneralConnectionPresenterContract> settingsPresenterProvider;
        public Provider<AboutPresenter> aboutPresenterProvider;
        /**
         * Initialized at declaration, which runs before the constructor body calls initialize, so
         * the presenter factories receive a non-null module.
         */
        public final ViewModule viewModule = new ViewModule();

        public ActivitySubcomponentImpl() {
            this.initialize();
        }

        /**
         * Matches the null marker passed from getActivitySubcomponent.
         */
        public ActivitySubcomponentImpl(EmptyModule marker) {
            this();
        }

        /**
         * Accessors return a raw Provider, which is why UiSubcomponentImpl casts each get() result
         * to BasePresenter.
         */
        public static Provider getSplashPresenterProvider(ActivitySubcomponentImpl component) {
            return component.splashPresenterProvider;
        }

        public static Provider getLoginPresenterProvider(ActivitySubcomponentImpl component) {
            return component.loginPresenterProvider;
        }

        public static Provider getHomePresenterProvider(ActivitySubcomponentImpl component) {
            return component.homePresenterProvider;
        }

        public static Provider getMainPresenterProvider(ActivitySubcomponentImpl component) {
            return component.mainPresenterProvider;
        }

        public static Provider getServerListPresenterProvider(ActivitySubcomponentImpl component) {
            return component.serverListPresenterProvider;
        }

        public static Provider getSettingsPresenterProvider(ActivitySubcomponentImpl component) {
            return component.settingsPresenterProvider;
        }

        public static Provider getAboutPresenterProvider(ActivitySubcomponentImpl component) {
            return component.aboutPresenterProvider;
        }

        @Override
        public UiSubcomponent plus(UiModule module) {
            // A null module is rejected with NullPointerException before any UiSubcomponentImpl
            // exists.
            Preconditions.checkNotNull(module);
            // Each call makes a new UiSubcomponentImpl; all of them share this subcomponent's
            // presenter caches.
            return new UiSubcomponentImpl(module, null);
        }

        /**
         * Every presenter provider is memoized per ActivitySubcomponentImpl, so each screen keeps
         * one presenter for the life of this subcomponent, including across configuration changes
         * while ComponentViewModel holds it. Parent providers are passed rather than values: the
         * DoubleCheck ones, analytics tracker and event bus, yield app-wide instances, the others
         * whatever their module returns on each get().
         */
        public final void initialize() {
            // Splash presenter takes the VPN session, credentials provider and VPN controller.
            this.splashPresenterProvider = DoubleCheck.provider(ViewModule_ProvideSplashPresenterFactory.create(this.viewModule, AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this), AppComponentImpl.getCredentialsProviderProvider(AppComponentImpl.this), AppComponentImpl.getVpnControllerProvider(AppComponentImpl.this)));
            this.loginPresenterProvider = DoubleCheck.provider(ViewModule_ProvideLoginPresenterFactory.create(this.viewModule, AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this), AppComponentImpl.getCredentialsProviderProvider(AppComponentImpl.this), AppComponentImpl.getAnalyticsTrackerProvider(AppComponentImpl.this)));
            // Home has the widest set, seven parent providers including the memoized connection
            // event bus.
            this.homePresenterProvider = DoubleCheck.provider(ViewModule_ProvideHomePresenterFactory.create(this.viewModule, AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this), AppComponentImpl.getCredentialsProviderProvider(AppComponentImpl.this), AppComponentImpl.getAuthFlowProvider(AppComponentImpl.this), AppComponentImpl.getServerListSourceProvider(AppComponentImpl.this), AppComponentImpl.getConnectionManagerProvider(AppComponentImpl.this),
                    AppComponentImpl.getConnectionEventBusProvider(AppComponentImpl.this), AppComponentImpl.getVpnControllerProvider(AppComponentImpl.this)));
            // Main takes both memoized parent bindings, sharing the event bus with the home and
            // server-list presenters and the analytics tracker with the login presenter.
            this.mainPresenterProvider = DoubleCheck.provider(ViewModule_ProvideMainPresenterFactory.create(this.viewModule, AppComponentImpl.getVpnConnectionServiceProvider(AppComponentImpl.this), AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this), AppComponentImpl.getConnectionManagerProvider(AppComponentImpl.this), AppComponentImpl.getCredentialsProviderProvider(AppComponentImpl.this), AppComponentImpl.getConnectionEventBusProvider(AppComponentImpl.this),
                    AppComponentImpl.getAnalyticsTrackerProvider(AppComponentImpl.this)));
            this.serverListPresenterProvider = DoubleCheck.provider(ViewModule_ProvideServerListPresenterFactory.create(this.viewModule, AppComponentImpl.getServerListSourceProvider(AppComponentImpl.this), AppComponentImpl.getConnectionManagerProvider(AppComponentImpl.this), AppComponentImpl.getVpnConnectionServiceProvider(AppComponentImpl.this), AppComponentImpl.getConnectionEventBusProvider(AppComponentImpl.this), AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this)));
            // Settings needs only the connection manager and VPN session.
            this.settingsPresenterProvider = DoubleCheck.provider(ViewModule_ProvideSettingsPresenterFactory.create(this.viewModule, AppComponentImpl.getConnectionManagerProvider(AppComponentImpl.this), AppComponentImpl.getVpnSessionProvider(AppComponentImpl.this)));
            // About depends on ViewModule alone.
            this.aboutPresenterProvider = DoubleCheck.provider(ViewModule_ProvideAboutPresenterFactory.create(this.viewModule));
        }

        /**
         * Holds only its UiModule and caches nothing: every Navigator it injects is built anew,
         * while presenters come from the enclosing subcomponent's caches.
         */
        private final class UiSubcomponentImpl implements UiSubcomponent {
            public final UiModule module;

            public UiSubcomponentImpl(UiModule module) {
                this.module = module;
            }

            public UiSubcomponentImpl(UiModule module, EmptyModule marker) {
                this(module);
            }

            /**
             * Obtains the activity from the UiModule and passes it to the navigator method; runs
             * once per injection that needs a navigator.
             */
            public final Navigator provideNavigator() {
                UiModule module = this.module;
                return UiModule_ProvideNavigatorFactory.provideNavigator(module, UiModule_ProvideActivityFactory.provideActivity(module));
            }

            /**
             * Each inject override delegates to a typed method that fills the members and returns
             * the same instance.
             */
            @Override
            public void inject(MainFragment fragment) {
                this.injectFirstFragment(fragment);
            }

            @Override
            public void inject(ServerListFragment fragment) {
                this.injectSecondFragment(fragment);
            }

            @Override
            public void inject(AboutActivity instance) {
                this.injectAboutActivity(instance);
            }

            @Override
            public void inject(HomeActivity instance) {
                this.injectHomeActivity(instance);
            }

            @Override
            public void inject(LoginActivity instance) {
                this.injectLoginActivity(instance);
            }

            @Override
            public void inject(SettingsActivity instance) {
                this.injectSettingsActivity(instance);
            }

            @Override
            public void inject(SplashActivity instance) {
                this.injectSplashActivity(instance);
            }

            public final MainFragment injectFirstFragment(MainFragment fragment) {
                // The presenter comes from the enclosing memoized provider, so a MainFragment
                // injected again through any UiSubcomponent of this ActivitySubcomponentImpl gets
                // the same MainPresenter.
                BaseFragmentMembersInjector.injectPresenter(fragment, (BasePresenter) ActivitySubcomponentImpl.getMainPresenterProvider(ActivitySubcomponentImpl.this).get());
                // The navigator is passed through
                // MainActivity_MembersInjector.injectVpnController.
                MainActivity_MembersInjector.injectVpnController(fragment, this.provideNavigator());
                return fragment;
            }

            /**
             * Same pattern as MainFragment: the server-list presenter, then a navigator through
             * ServerListFragmentInjector.
             */
            public final ServerListFragment injectSecondFragment(ServerListFragment fragment) {
                BaseFragmentMembersInjector.injectPresenter(fragment, (BasePresenter) ActivitySubcomponentImpl.getServerListPresenterProvider(ActivitySubcomponentImpl.this).get());
                ServerListFragmentInjector.injectFragmentDependency(fragment, this.provideNavigator());
                return fragment;
            }

            /**
             * About and Home receive only a presenter, no navigator.
             */
            public final AboutActivity injectAboutActivity(AboutActivity instance) {
                BaseActivityMembersInjector.injectPresenter(instance, (BasePresenter) ActivitySubcomponentImpl.getAboutPresenterProvider(ActivitySubcomponentImpl.this).get());
                return instance;
            }

            public final HomeActivity injectHomeActivity(HomeActivity instance) {
                BaseActivityMembersInjector.injectPresenter(instance, (BasePresenter) ActivitySubcomponentImpl.getHomePresenterProvider(ActivitySubcomponentImpl.this).get());
                return instance;
            }

            /**
             * Two steps: the base presenter, then the navigator through
             * LoginActivity_MembersInjector.injectPresenter.
             */
            public final LoginActivity injectLoginActivity(LoginActivity instance) {
                BaseActivityMembersInjector.injectPresenter(instance, (BasePresenter) ActivitySubcomponentImpl.getLoginPresenterProvider(ActivitySubcomponentImpl.this).get());
                LoginActivity_MembersInjector.injectPresenter(instance, this.provideNavigator());
                return instance;
            }

            /**
             * Settings gets three values: presenter, navigator and a server list source.
             */
            public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
                BaseActivityMembersInjector.injectPresenter(instance, (BasePresenter) ActivitySubcomponentImpl.getSettingsPresenterProvider(ActivitySubcomponentImpl.this).get());
                SettingsActivityMembersInjector.injectVpnController(instance, this.provideNavigator());
                // Calls the parent's provideServerListSource rather than serverListSourceProvider,
                // so each settings injection makes new server-repository and server-list module
                // calls over the memoized client.
                SettingsActivityMembersInjector.injectServerListSource(instance, AppComponentImpl.this.provideServerListSource());
                return instance;
            }

            /**
             * Splash gets its presenter and a navigator through SplashActivityInjector.
             */
            public final SplashActivity injectSplashActivity(SplashActivity instance) {
                BaseActivityMembersInjector.injectPresenter(instance, (BasePresenter) ActivitySubcomponentImpl.getSplashPresenterProvider(ActivitySubcomponentImpl.this).get());
                SplashActivityInjector.injectFeatureNavigator(instance, this.provideNavigator());
                return instance;
            }
        }
    }

    /**
     * Only appModule has a setter; the other modules fall back to default instances in build.
     */
    public static final class Builder {
        public StorageModule storageModule;
        public CoreModule coreModule;
        public AppModule appModule;
        public NetworkModule networkModule;

        public Builder() {}

        public Builder(EmptyModule marker) {
            this();
        }

        /**
         * Missing modules are created here and stored in the builder, so a second build reuses
         * those module objects while making a new component.
         */
        public AppComponent build() {
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }

            if (this.coreModule == null) {
                this.coreModule = new CoreModule();
            }

            // Throws IllegalStateException when appModule was never set;
            // ComponentHolder.initialize always sets it before building.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            // The null marker picks the delegating five-argument constructor.
            return new AppComponentImpl(this.storageModule, this.coreModule, this.appModule, this.networkModule, null);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder appModule(AppModule module) {
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }
    }
}
