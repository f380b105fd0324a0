/*
 * Dagger factory for PopUpdate. create() stores the PopStore, DatabaseManager and PopDao
 * providers. Each get() call asks all three providers for a value, in constructor order, and
 * returns a new PopUpdate. No instance is cached here.
 */
package app.vpn.server.factory;

import app.db.dao.PopDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.PopStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopUpdate_Factory implements Factory<PopUpdate> {
  public final Provider<PopStore> storePopsProvider;

  public final Provider<DatabaseManager> databaseProvider;

  public final Provider<PopDao> popDaoProvider;

  public PopUpdate_Factory(Provider<PopStore> storePopsProvider,
      Provider<DatabaseManager> databaseProvider, Provider<PopDao> popDaoProvider) {
    this.storePopsProvider = storePopsProvider;
    this.databaseProvider = databaseProvider;
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopUpdate get() {
    // The arguments follow PopUpdate's parameter order, with the store first and the DAO last.
    return new PopUpdate(storePopsProvider.get(), databaseProvider.get(), popDaoProvider.get());
  }

  public static PopUpdate_Factory create(Provider<PopStore> storePopsProvider,
      Provider<DatabaseManager> databaseProvider, Provider<PopDao> popDaoProvider) {
    return new PopUpdate_Factory(storePopsProvider, databaseProvider, popDaoProvider);
  }
}
