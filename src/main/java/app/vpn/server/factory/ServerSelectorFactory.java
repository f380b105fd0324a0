/*
 * Dagger factory that builds a new ServerUpdate on each get() call from the database manager,
 * server store and server DAO providers. create is a static shortcut for the constructor.
 */
package app.vpn.server.factory;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.ServerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerSelectorFactory implements Factory<ServerUpdate> {
    public final Provider<DatabaseManager> databaseProvider;
    public final Provider<ServerStore> storeServersProvider;
    public final Provider<ServerDao> serverDaoProvider;

    public ServerSelectorFactory(Provider<DatabaseManager> databaseProvider,
                                 Provider<ServerStore> storeServersProvider, Provider<ServerDao> serverDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.storeServersProvider = storeServersProvider;
        this.serverDaoProvider = serverDaoProvider;
    }

    public static ServerSelectorFactory create(Provider<DatabaseManager> databaseProvider,
                                               Provider<ServerStore> storeServersProvider, Provider<ServerDao> serverDaoProvider) {
        return new ServerSelectorFactory(databaseProvider, storeServersProvider, serverDaoProvider);
    }

    @Override
    public ServerUpdate get() {
        // Each provider is queried on every call and nothing is cached here, so whether a
        // dependency is shared or fresh depends entirely on how its provider is scoped.
        return new ServerUpdate(databaseProvider.get(), storeServersProvider.get(), serverDaoProvider.get());
    }
}
