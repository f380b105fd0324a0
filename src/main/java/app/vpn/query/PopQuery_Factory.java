/*
 * Dagger factory for PopQuery. create() wraps a DatabaseManager provider and a PopJoinDao
 * provider, and each get() call asks both providers for a value and returns a fresh PopQuery.
 */
package app.vpn.query;

import app.db.dao.PopJoinDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopQuery_Factory implements Factory<PopQuery> {
  public final Provider<DatabaseManager> databaseProvider;

  public final Provider<PopJoinDao> popDaoProvider;

  public PopQuery_Factory(Provider<DatabaseManager> databaseProvider,
      Provider<PopJoinDao> popDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopQuery get() {
    // No instance is kept here, so any reuse of a PopQuery depends on the binding's scope.
    return new PopQuery(databaseProvider.get(), popDaoProvider.get());
  }

  public static PopQuery_Factory create(Provider<DatabaseManager> databaseProvider,
      Provider<PopJoinDao> popDaoProvider) {
    return new PopQuery_Factory(databaseProvider, popDaoProvider);
  }
}
