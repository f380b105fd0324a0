/*
 * Wraps StorageModule.provideServerListSource so the injection graph can ask for a
 * ServerListSource through Factory.get(). The factory keeps the module and the repository
 * provider. Each get() resolves a ServerRepository and passes it, with the module, to the static
 * method. Components can also call that static method directly with a repository they have already
 * resolved.
 */
package app.di.module;

import app.servers.list.ServerListSource;
import app.vpn.api.ServerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServerListSource from StorageModule.provideServerListSource; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideServerListSourceFactory implements Factory<ServerListSource> {
    public final StorageModule module;
    public final Provider<ServerRepository> serverRepositoryProvider;

    public StorageModule_ProvideServerListSourceFactory(StorageModule module, Provider<ServerRepository> serverRepositoryProvider) {
        this.module = module;
        this.serverRepositoryProvider = serverRepositoryProvider;
    }

    @Override
    public ServerListSource get() {
        return provideServerListSource(module, serverRepositoryProvider.get());
    }

    public static StorageModule_ProvideServerListSourceFactory create(StorageModule module, Provider<ServerRepository> serverRepositoryProvider) {
        return new StorageModule_ProvideServerListSourceFactory(module, serverRepositoryProvider);
    }

    public static ServerListSource provideServerListSource(StorageModule instance, ServerRepository serverRepository) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a missing source fails here instead of at a later use.
        return Preconditions.checkNotNull(instance.provideServerListSource(serverRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
