/*
 * Wraps ViewModule.provideServerListPresenter for Factory.get(). The module and five providers are
 * stored at construction. Each get() resolves the server list source, connection manager,
 * connection service, event bus and session in that order and passes them to the static method.
 * The module returns a new ServerListController typed as ServerListPresenter, and the static
 * method rejects a null result.
 */
package app.di.module;

import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.servers.list.ServerListSource;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.server.select.ServerListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServerListPresenter from ViewModule.provideServerListPresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideServerListPresenterFactory implements Factory<ServerListPresenter> {
    public final ViewModule module;
    /**
     * Providers are held rather than values, so nothing is created until the first get().
     */
    public final Provider<ServerListSource> serverListSourceProvider;
    public final Provider<ConnectionManager> connectionManagerProvider;
    public final Provider<VpnConnectionService> vpnConnectionServiceProvider;
    public final Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider;
    public final Provider<VpnSession> vpnSessionProvider;

    public ViewModule_ProvideServerListPresenterFactory(ViewModule module, Provider<ServerListSource> serverListSourceProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<VpnSession> vpnSessionProvider) {
        this.module = module;
        this.serverListSourceProvider = serverListSourceProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.vpnConnectionServiceProvider = vpnConnectionServiceProvider;
        this.connectionEventBusProvider = connectionEventBusProvider;
        this.vpnSessionProvider = vpnSessionProvider;
    }

    @Override
    public ServerListPresenter get() {
        // Each get() makes five provider calls. With unscoped bindings, this builds a fresh
        // source, manager, service, bus and session for every presenter requested.
        return provideServerListPresenter(module, serverListSourceProvider.get(), connectionManagerProvider.get(), vpnConnectionServiceProvider.get(), connectionEventBusProvider.get(), vpnSessionProvider.get());
    }

    public static ViewModule_ProvideServerListPresenterFactory create(ViewModule module, Provider<ServerListSource> serverListSourceProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<VpnSession> vpnSessionProvider) {
        // Stores its arguments unchecked; a null provider surfaces as NullPointerException on the
        // first get(), not here.
        return new ViewModule_ProvideServerListPresenterFactory(module, serverListSourceProvider, connectionManagerProvider, vpnConnectionServiceProvider, connectionEventBusProvider, vpnSessionProvider);
    }

    public static ServerListPresenter provideServerListPresenter(ViewModule instance, ServerListSource serverListSource, ConnectionManager connectionManager, VpnConnectionService vpnConnectionService, EventBus<Event.ConnectionEvent> connectionEventBus, VpnSession vpnSession) {
        // Callers receive the ServerListPresenter interface. NullPointerException with this
        // message is thrown if the module returns null.
        return Preconditions.checkNotNull(instance.provideServerListPresenter(serverListSource, connectionManager, vpnConnectionService, connectionEventBus, vpnSession),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
