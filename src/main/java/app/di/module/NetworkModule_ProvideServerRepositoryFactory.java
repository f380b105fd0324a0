/*
 * Supplies a ServerRepository: get() fetches a VpnSdk from its provider and
 * NetworkModule.provideServerRepository wraps it in a new VpnPopRepository. The static provide
 * method lets a caller pass a client it already holds.
 */
package app.di.module;

import app.vpn.api.ServerRepository;
import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServerRepository from NetworkModule.provideServerRepository; each get() takes its arguments from their providers.
 */
public final class NetworkModule_ProvideServerRepositoryFactory implements Factory<ServerRepository> {
    public final NetworkModule module;
    public final Provider<VpnSdk> clientProvider;

    public NetworkModule_ProvideServerRepositoryFactory(NetworkModule module, Provider<VpnSdk> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ServerRepository get() {
        // The client is fetched on every call, so every get() builds a new repository.
        return provideServerRepository(module, clientProvider.get());
    }

    public static NetworkModule_ProvideServerRepositoryFactory create(NetworkModule module, Provider<VpnSdk> clientProvider) {
        return new NetworkModule_ProvideServerRepositoryFactory(module, clientProvider);
    }

    public static ServerRepository provideServerRepository(NetworkModule instance, VpnSdk client) {
        // A null result from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideServerRepository(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
