/*
 * Supplies a PortRepository: get() fetches a VpnSdk from its provider and
 * NetworkModule.providePortRepository wraps it in a new VpnServerRepository. The static provide
 * method accepts a ready client instead.
 */
package app.di.module;

import app.vpn.api.PortRepository;
import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PortRepository from NetworkModule.providePortRepository; each get() takes its arguments from their providers.
 */
public final class NetworkModule_ProvidePortRepositoryFactory implements Factory<PortRepository> {
    public final NetworkModule module;
    public final Provider<VpnSdk> clientProvider;

    public NetworkModule_ProvidePortRepositoryFactory(NetworkModule module, Provider<VpnSdk> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public PortRepository get() {
        // The client provider is asked on every call, so each get() yields a fresh repository.
        return providePortRepository(module, clientProvider.get());
    }

    public static NetworkModule_ProvidePortRepositoryFactory create(NetworkModule module, Provider<VpnSdk> clientProvider) {
        return new NetworkModule_ProvidePortRepositoryFactory(module, clientProvider);
    }

    public static PortRepository providePortRepository(NetworkModule instance, VpnSdk client) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(instance.providePortRepository(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
