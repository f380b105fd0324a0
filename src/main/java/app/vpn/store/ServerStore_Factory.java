/*
 * Dagger factory for ServerStore. create() keeps a ServerDao provider and a DatabaseManager
 * provider. Each get() call asks both for a value, DAO first, to match the ServerStore
 * constructor, and returns a new store.
 */
package app.vpn.store;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerStore_Factory implements Factory<ServerStore> {
  public final Provider<ServerDao> serverDaoProvider;

  public final Provider<DatabaseManager> databaseProvider;

  public ServerStore_Factory(Provider<ServerDao> serverDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    this.serverDaoProvider = serverDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServerStore get() {
    return new ServerStore(serverDaoProvider.get(), databaseProvider.get());
  }

  public static ServerStore_Factory create(Provider<ServerDao> serverDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    return new ServerStore_Factory(serverDaoProvider, databaseProvider);
  }
}
