/*
 * Supplies a VpnSession through NetworkModule.provideAccountRepository: get() fetches a VpnSdk
 * from its provider and the module wraps it in a new VpnSessionRepository. The static provide
 * method does the same for a caller holding a client.
 */
package app.di.module;

import app.vpn.api.VpnSession;
import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnSession from NetworkModule.provideAccountRepository; each get() takes its arguments from their providers.
 */
public final class NetworkModule_ProvideAccountRepositoryFactory implements Factory<VpnSession> {
    public final NetworkModule module;
    public final Provider<VpnSdk> clientProvider;

    public NetworkModule_ProvideAccountRepositoryFactory(NetworkModule module, Provider<VpnSdk> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public VpnSession get() {
        // The client is fetched on every call, so each get() builds a new repository.
        return provideAccountRepository(module, clientProvider.get());
    }

    public static NetworkModule_ProvideAccountRepositoryFactory create(NetworkModule module, Provider<VpnSdk> clientProvider) {
        return new NetworkModule_ProvideAccountRepositoryFactory(module, clientProvider);
    }

    public static VpnSession provideAccountRepository(NetworkModule instance, VpnSdk client) {
        // checkNotNull throws NullPointerException with the message below on a null result; the
        // shown module method never returns null.
        return Preconditions.checkNotNull(instance.provideAccountRepository(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
