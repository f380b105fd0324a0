package app.vpn.server.factory;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.ServerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every get() call asks all three providers again and
 * builds a new ServerUpdate.
 */
public final class ServerSelectorFactory implements Factory<ServerUpdate> {
    public final Provider<DatabaseManager> stateManagerProvider;
    public final Provider<ServerStore> popDataProvider;
    public final Provider<ServerDao> repositoryProvider;

    public ServerSelectorFactory(Provider<DatabaseManager> stateManagerProvider,
                                 Provider<ServerStore> popDataProvider, Provider<ServerDao> repositoryProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.popDataProvider = popDataProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ServerSelectorFactory create(Provider<DatabaseManager> stateManagerProvider,
                                               Provider<ServerStore> popDataProvider, Provider<ServerDao> repositoryProvider) {
        return new ServerSelectorFactory(stateManagerProvider, popDataProvider, repositoryProvider);
    }

    @Override
    public ServerUpdate get() {
        return new ServerUpdate(stateManagerProvider.get(), popDataProvider.get(), repositoryProvider.get());
    }
}
