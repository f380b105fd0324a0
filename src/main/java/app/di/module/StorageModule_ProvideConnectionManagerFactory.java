/*
 * Supplies ConnectionManager: get() fetches the access-token store, the refresh-token store and
 * the port repository from their providers, then StorageModule.provideConnectionManager builds a
 * new ConnectionManagerImpl from them. The token stores come from CoreModule and the port
 * repository from NetworkModule.
 */
package app.di.module;

import app.auth.repository.AccessTokenStore;
import app.auth.repository.RefreshTokenStore;
import app.connection.flow.ConnectionManager;
import app.vpn.api.PortRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConnectionManager from StorageModule.provideConnectionManager; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
    public final StorageModule module;
    public final Provider<AccessTokenStore> accessTokenStoreProvider;
    public final Provider<RefreshTokenStore> refreshTokenStoreProvider;
    /**
     * When backed by the NetworkModule factory, each call yields a new VpnServerRepository around
     * the fetched VpnSdk.
     */
    public final Provider<PortRepository> portRepositoryProvider;

    public StorageModule_ProvideConnectionManagerFactory(StorageModule module, Provider<AccessTokenStore> accessTokenStoreProvider, Provider<RefreshTokenStore> refreshTokenStoreProvider, Provider<PortRepository> portRepositoryProvider) {
        this.module = module;
        this.accessTokenStoreProvider = accessTokenStoreProvider;
        this.refreshTokenStoreProvider = refreshTokenStoreProvider;
        // All three providers are stored unchecked; a null one fails only at get().
        this.portRepositoryProvider = portRepositoryProvider;
    }

    @Override
    public ConnectionManager get() {
        // Arguments are resolved left to right: access store, refresh store, then port repository;
        // the first exception stops the rest, so no ConnectionManagerImpl is built on partial
        // input.
        return provideConnectionManager(module, accessTokenStoreProvider.get(), refreshTokenStoreProvider.get(), portRepositoryProvider.get());
    }

    public static StorageModule_ProvideConnectionManagerFactory create(StorageModule module, Provider<AccessTokenStore> accessTokenStoreProvider, Provider<RefreshTokenStore> refreshTokenStoreProvider, Provider<PortRepository> portRepositoryProvider) {
        // Same as the constructor, kept static so wiring code can build the factory without naming
        // the constructor.
        return new StorageModule_ProvideConnectionManagerFactory(module, accessTokenStoreProvider, refreshTokenStoreProvider, portRepositoryProvider);
    }

    public static ConnectionManager provideConnectionManager(StorageModule instance, AccessTokenStore accessTokenStore, RefreshTokenStore refreshTokenStore, PortRepository portRepository) {
        // A null from the module throws NullPointerException with the message below; the shown
        // module method always uses new.
        return Preconditions.checkNotNull(instance.provideConnectionManager(accessTokenStore, refreshTokenStore, portRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
