/*
 * Wraps ViewModule.provideMainPresenter so the graph can obtain a MainPresenter via Factory.get().
 * It stores the module and six providers. Each get() resolves the connection service, session,
 * manager, credentials provider, event bus and analytics tracker in that order, then passes them
 * to the static method, which calls the module and rejects null. Each time, the module builds a
 * new MainPresenterImpl with its own scheduler provider.
 */
package app.di.module;

import app.analytics.AnalyticsTrackerApi;
import app.auth.provider.CredentialsProvider;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.main.presenter.MainPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MainPresenter from ViewModule.provideMainPresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
    public final ViewModule module;
    public final Provider<VpnConnectionService> vpnConnectionServiceProvider;
    public final Provider<VpnSession> vpnSessionProvider;
    public final Provider<ConnectionManager> connectionManagerProvider;
    public final Provider<CredentialsProvider> credentialsProviderProvider;
    /**
     * This provider is typed to EventBus of Event.ConnectionEvent. The generic parameter is what
     * identifies the binding, so the graph must bind that exact parameterised type.
     */
    public final Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider;
    public final Provider<AnalyticsTrackerApi> analyticsProvider;

    public ViewModule_ProvideMainPresenterFactory(ViewModule module, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<VpnSession> vpnSessionProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<AnalyticsTrackerApi> analyticsProvider) {
        this.module = module;
        this.vpnConnectionServiceProvider = vpnConnectionServiceProvider;
        this.vpnSessionProvider = vpnSessionProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.credentialsProviderProvider = credentialsProviderProvider;
        this.connectionEventBusProvider = connectionEventBusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MainPresenter get() {
        // Every provider is resolved on each call and a new presenter comes back. Separate
        // MainPresenter requests therefore get separate presenters unless a scope wraps this
        // factory.
        return provideMainPresenter(module, vpnConnectionServiceProvider.get(), vpnSessionProvider.get(), connectionManagerProvider.get(), credentialsProviderProvider.get(), connectionEventBusProvider.get(), analyticsProvider.get());
    }

    public static ViewModule_ProvideMainPresenterFactory create(ViewModule module, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<VpnSession> vpnSessionProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<EventBus<Event.ConnectionEvent>> connectionEventBusProvider, Provider<AnalyticsTrackerApi> analyticsProvider) {
        // Returns a new factory; the arguments are stored unchecked, so a null provider fails only
        // at the first get().
        return new ViewModule_ProvideMainPresenterFactory(module, vpnConnectionServiceProvider, vpnSessionProvider, connectionManagerProvider, credentialsProviderProvider, connectionEventBusProvider, analyticsProvider);
    }

    public static MainPresenter provideMainPresenter(ViewModule instance, VpnConnectionService vpnConnectionService, VpnSession vpnSession, ConnectionManager connectionManager, CredentialsProvider credentialsProvider, EventBus<Event.ConnectionEvent> connectionEventBus, AnalyticsTrackerApi analytics) {
        // Null from the module raises NullPointerException with this message rather than injecting
        // null into the view.
        return Preconditions.checkNotNull(instance.provideMainPresenter(vpnConnectionService, vpnSession, connectionManager, credentialsProvider, connectionEventBus, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
