/*
 * Supplies CredentialsProvider, the widest binding in this set: get() fetches the credentials
 * repository, both token stores, the account and location VpnSessions and the server repository,
 * then StorageModule.provideCredentialsProvider builds a new CredentialsProviderImpl from them. It
 * pulls from CoreModule for storage and NetworkModule for SDK-backed repositories, so one get()
 * can reach preferences and several VpnSdk lookups. The static provide method accepts all six
 * values directly.
 */
package app.di.module;

import app.auth.provider.CredentialsProvider;
import app.auth.repository.AccessTokenStore;
import app.auth.repository.CredentialsRepository;
import app.auth.repository.RefreshTokenStore;
import app.vpn.api.ServerRepository;
import app.vpn.api.VpnSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CredentialsProvider from StorageModule.provideCredentialsProvider; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideCredentialsProviderFactory implements Factory<CredentialsProvider> {
    public final StorageModule module;
    public final Provider<CredentialsRepository> credentialsRepositoryProvider;
    public final Provider<AccessTokenStore> accessTokenStoreProvider;
    public final Provider<RefreshTokenStore> refreshTokenStoreProvider;
    public final Provider<VpnSession> accountRepositoryProvider;
    /**
     * The account and location providers have the same VpnSession type; only their constructor
     * position keeps them apart, and a swap here compiles without warning.
     */
    public final Provider<VpnSession> locationRepositoryProvider;
    public final Provider<ServerRepository> serverRepositoryProvider;

    public StorageModule_ProvideCredentialsProviderFactory(StorageModule module, Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<AccessTokenStore> accessTokenStoreProvider, Provider<RefreshTokenStore> refreshTokenStoreProvider, Provider<VpnSession> accountRepositoryProvider, Provider<VpnSession> locationRepositoryProvider, Provider<ServerRepository> serverRepositoryProvider) {
        this.module = module;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.accessTokenStoreProvider = accessTokenStoreProvider;
        this.refreshTokenStoreProvider = refreshTokenStoreProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        // All six providers are stored without checks; a null one surfaces only when get() reaches
        // it.
        this.serverRepositoryProvider = serverRepositoryProvider;
    }

    @Override
    public CredentialsProvider get() {
        // Six provider calls run in argument order: credentials, access store, refresh store,
        // account, location, server. With the NetworkModule factories behind them, the account,
        // location and server calls each create a new repository, and an exception from any one
        // stops the later ones and the module call.
        return provideCredentialsProvider(module, credentialsRepositoryProvider.get(), accessTokenStoreProvider.get(), refreshTokenStoreProvider.get(), accountRepositoryProvider.get(), locationRepositoryProvider.get(), serverRepositoryProvider.get());
    }

    public static StorageModule_ProvideCredentialsProviderFactory create(StorageModule module, Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<AccessTokenStore> accessTokenStoreProvider, Provider<RefreshTokenStore> refreshTokenStoreProvider, Provider<VpnSession> accountRepositoryProvider, Provider<VpnSession> locationRepositoryProvider, Provider<ServerRepository> serverRepositoryProvider) {
        return new StorageModule_ProvideCredentialsProviderFactory(module, credentialsRepositoryProvider, accessTokenStoreProvider, refreshTokenStoreProvider, accountRepositoryProvider, locationRepositoryProvider, serverRepositoryProvider);
    }

    public static CredentialsProvider provideCredentialsProvider(StorageModule instance, CredentialsRepository credentialsRepository, AccessTokenStore accessTokenStore, RefreshTokenStore refreshTokenStore, VpnSession accountRepository, VpnSession locationRepository, ServerRepository serverRepository) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null; the shown module method never does.
        return Preconditions.checkNotNull(instance.provideCredentialsProvider(credentialsRepository, accessTokenStore, refreshTokenStore, accountRepository, locationRepository, serverRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
