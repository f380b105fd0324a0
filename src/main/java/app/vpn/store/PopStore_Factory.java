/*
 * Dagger factory for PopStore. Unlike the query factories, the DAO provider comes before the
 * database provider, matching the PopStore constructor. Each get() returns a new store built from
 * fresh provider values.
 */
package app.vpn.store;

import app.db.dao.PopDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopStore_Factory implements Factory<PopStore> {
  public final Provider<PopDao> popDaoProvider;

  public final Provider<DatabaseManager> databaseProvider;

  public PopStore_Factory(Provider<PopDao> popDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    this.popDaoProvider = popDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PopStore get() {
    return new PopStore(popDaoProvider.get(), databaseProvider.get());
  }

  public static PopStore_Factory create(Provider<PopDao> popDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    return new PopStore_Factory(popDaoProvider, databaseProvider);
  }
}
