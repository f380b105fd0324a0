/*
 * Wraps ViewModule.provideSettingsPresenter for Factory.get() and produces a
 * GeneralConnectionPresenterContract. Each get() resolves the connection manager and then the
 * session, passes both to the static method, and so receives a new presenter from the module every
 * time.
 */
package app.di.module;

import app.connection.flow.ConnectionManager;
import app.vpn.api.VpnSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import settings.generalconnection.GeneralConnectionPresenterContract;

/**
 * Supplies GeneralConnectionPresenterContract from ViewModule.provideSettingsPresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideSettingsPresenterFactory implements Factory<GeneralConnectionPresenterContract> {
    public final ViewModule module;
    public final Provider<ConnectionManager> connectionManagerProvider;
    public final Provider<VpnSession> vpnSessionProvider;

    public ViewModule_ProvideSettingsPresenterFactory(ViewModule module, Provider<ConnectionManager> connectionManagerProvider, Provider<VpnSession> vpnSessionProvider) {
        this.module = module;
        this.connectionManagerProvider = connectionManagerProvider;
        this.vpnSessionProvider = vpnSessionProvider;
    }

    @Override
    public GeneralConnectionPresenterContract get() {
        // Nothing is cached here, so each screen that injects the contract gets its own presenter
        // unless a scope wraps this factory.
        return provideSettingsPresenter(module, connectionManagerProvider.get(), vpnSessionProvider.get());
    }

    public static ViewModule_ProvideSettingsPresenterFactory create(ViewModule module, Provider<ConnectionManager> connectionManagerProvider, Provider<VpnSession> vpnSessionProvider) {
        return new ViewModule_ProvideSettingsPresenterFactory(module, connectionManagerProvider, vpnSessionProvider);
    }

    public static GeneralConnectionPresenterContract provideSettingsPresenter(ViewModule instance, ConnectionManager connectionManager, VpnSession vpnSession) {
        // A null result from the module raises NullPointerException with this message instead of
        // returning null to the injection site.
        return Preconditions.checkNotNull(instance.provideSettingsPresenter(connectionManager, vpnSession),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
