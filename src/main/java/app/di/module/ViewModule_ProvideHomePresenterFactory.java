/*
 * Wraps ViewModule.provideHomePresenter so the graph can obtain a HomePresenter through
 * Factory.get(). It holds the module and one provider per parameter of that method. Each get()
 * resolves all seven in parameter order and passes them through the static method, which calls the
 * module and rejects a null result. The module creates a new presenter per call, and so does every
 * get().
 */
package app.di.module;

import app.auth.provider.CredentialsProvider;
import app.auth.usecase.AuthFlow;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.servers.list.ServerListSource;
import app.vpn.api.VpnSession;
import app.vpn.control.VpnController;
import app.vpn.home.HomePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HomePresenter from ViewModule.provideHomePresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
    public final ViewModule module;
    /**
     * Each dependency is kept as a provider rather than a value, so it is fetched only when get()
     * runs.
     */
    public final Provider<VpnSession> vpnSessionProvider;
    public final Provider<CredentialsProvider> credentialsProviderProvider;
    public final Provider<AuthFlow> authFlowProvider;
    public final Provider<ServerListSource> serverListSourceProvider;
    public final Provider<ConnectionManager> connectionManagerProvider;
    public final Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider;
    public final Provider<VpnController> vpnControllerProvider;

    public ViewModule_ProvideHomePresenterFactory(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<AuthFlow> authFlowProvider, Provider<ServerListSource> serverListSourceProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<VpnController> vpnControllerProvider) {
        this.module = module;
        this.vpnSessionProvider = vpnSessionProvider;
        this.credentialsProviderProvider = credentialsProviderProvider;
        this.authFlowProvider = authFlowProvider;
        this.serverListSourceProvider = serverListSourceProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.connectionEventBusProvider = connectionEventBusProvider;
        this.vpnControllerProvider = vpnControllerProvider;
    }

    @Override
    public HomePresenter get() {
        // All seven providers are resolved on every call before the module runs. Any failure in
        // building a dependency surfaces here, and unscoped dependencies are built anew each time.
        return provideHomePresenter(module, vpnSessionProvider.get(), credentialsProviderProvider.get(), authFlowProvider.get(), serverListSourceProvider.get(), connectionManagerProvider.get(), connectionEventBusProvider.get(), vpnControllerProvider.get());
    }

    public static ViewModule_ProvideHomePresenterFactory create(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<AuthFlow> authFlowProvider, Provider<ServerListSource> serverListSourceProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<VpnController> vpnControllerProvider) {
        // Returns a new factory; the arguments are stored unchecked, so a null provider fails only
        // at the first get().
        return new ViewModule_ProvideHomePresenterFactory(module, vpnSessionProvider, credentialsProviderProvider, authFlowProvider, serverListSourceProvider, connectionManagerProvider, connectionEventBusProvider, vpnControllerProvider);
    }

    public static HomePresenter provideHomePresenter(ViewModule instance, VpnSession vpnSession, CredentialsProvider credentialsProvider, AuthFlow authFlow, ServerListSource serverListSource, ConnectionManager connectionManager, EventBus<Event.ConnectionEvent> connectionEventBus, VpnController vpnController) {
        // While building the presenter, the module opens preferences through the application
        // singleton, so this call also depends on App being initialised. A null result becomes
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideHomePresenter(vpnSession, credentialsProvider, authFlow, serverListSource, connectionManager, connectionEventBus, vpnController),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
