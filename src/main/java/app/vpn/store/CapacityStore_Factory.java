/*
 * Dagger factory for CapacityStore. create() keeps a DatabaseManager provider and a CapacityDao
 * provider. Each get() call asks both providers for a value and constructs a new store, passing
 * the database first, as the CapacityStore constructor expects.
 */
package app.vpn.store;

import app.db.dao.CapacityDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapacityStore_Factory implements Factory<CapacityStore> {
  public final Provider<DatabaseManager> databaseProvider;

  public final Provider<CapacityDao> capacityDaoProvider;

  public CapacityStore_Factory(Provider<DatabaseManager> databaseProvider,
      Provider<CapacityDao> capacityDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.capacityDaoProvider = capacityDaoProvider;
  }

  @Override
  public CapacityStore get() {
    // Providers are called per get(), so any sharing of the DAO or manager comes from their own
    // bindings.
    return new CapacityStore(databaseProvider.get(), capacityDaoProvider.get());
  }

  public static CapacityStore_Factory create(Provider<DatabaseManager> databaseProvider,
      Provider<CapacityDao> capacityDaoProvider) {
    return new CapacityStore_Factory(databaseProvider, capacityDaoProvider);
  }
}
