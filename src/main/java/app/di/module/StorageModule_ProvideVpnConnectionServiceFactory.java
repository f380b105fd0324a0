/*
 * Wraps StorageModule.provideVpnConnectionService so the graph can obtain a VpnConnectionService
 * through Factory.get(). The module and three providers are fixed at construction. Each get()
 * resolves the repository, the credentials provider and the connection manager, then passes them
 * through the static method, which calls the module and rejects null. create() and the constructor
 * build the same object.
 */
package app.di.module;

import app.auth.provider.CredentialsProvider;
import app.connect.VpnConnectionRepository;
import app.connection.flow.ConnectionManager;
import app.vpn.connection2.VpnConnectionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnConnectionService from StorageModule.provideVpnConnectionService; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideVpnConnectionServiceFactory implements Factory<VpnConnectionService> {
    public final StorageModule module;
    public final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;
    public final Provider<CredentialsProvider> credentialsProviderProvider;
    public final Provider<ConnectionManager> connectionManagerProvider;

    public StorageModule_ProvideVpnConnectionServiceFactory(StorageModule module, Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<ConnectionManager> connectionManagerProvider) {
        this.module = module;
        this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
        this.credentialsProviderProvider = credentialsProviderProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public VpnConnectionService get() {
        // The providers are queried in parameter order on every call and nothing is cached here.
        // Whether repeated calls share a repository, credentials provider or manager depends on
        // how those providers are scoped.
        return provideVpnConnectionService(module, vpnConnectionRepositoryProvider.get(), credentialsProviderProvider.get(), connectionManagerProvider.get());
    }

    public static StorageModule_ProvideVpnConnectionServiceFactory create(StorageModule module, Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<ConnectionManager> connectionManagerProvider) {
        return new StorageModule_ProvideVpnConnectionServiceFactory(module, vpnConnectionRepositoryProvider, credentialsProviderProvider, connectionManagerProvider);
    }

    public static VpnConnectionService provideVpnConnectionService(StorageModule instance, VpnConnectionRepository vpnConnectionRepository, CredentialsProvider credentialsProvider, ConnectionManager connectionManager) {
        // A null from the module raises NullPointerException with this message, so a
        // VpnConnectionService injection site is never filled with null.
        return Preconditions.checkNotNull(instance.provideVpnConnectionService(vpnConnectionRepository, credentialsProvider, connectionManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
