/*
 * Supplies a VpnSession through NetworkModule.provideLocationRepository: get() fetches a VpnSdk
 * from its provider and the module wraps it in a new VpnSessionRepository, the same class the
 * account binding produces.
 */
package app.di.module;

import app.vpn.api.VpnSession;
import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnSession from NetworkModule.provideLocationRepository; each get() takes its arguments from their providers.
 */
public final class NetworkModule_ProvideLocationRepositoryFactory implements Factory<VpnSession> {
    public final NetworkModule module;
    public final Provider<VpnSdk> clientProvider;

    public NetworkModule_ProvideLocationRepositoryFactory(NetworkModule module, Provider<VpnSdk> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public VpnSession get() {
        // A new repository comes back on each call; nothing in this factory keeps one.
        return provideLocationRepository(module, clientProvider.get());
    }

    public static NetworkModule_ProvideLocationRepositoryFactory create(NetworkModule module, Provider<VpnSdk> clientProvider) {
        return new NetworkModule_ProvideLocationRepositoryFactory(module, clientProvider);
    }

    public static VpnSession provideLocationRepository(NetworkModule instance, VpnSdk client) {
        // A null result would raise NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideLocationRepository(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
