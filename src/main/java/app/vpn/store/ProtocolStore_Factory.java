/*
 * Dagger factory for ProtocolStore. create() stores the ProtocolDao and DatabaseManager providers
 * in that order. Each get() call asks both for a value and returns a new ProtocolStore.
 */
package app.vpn.store;

import app.db.dao.ProtocolDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolStore_Factory implements Factory<ProtocolStore> {
  public final Provider<ProtocolDao> protocolDaoProvider;

  public final Provider<DatabaseManager> databaseProvider;

  public ProtocolStore_Factory(Provider<ProtocolDao> protocolDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    this.protocolDaoProvider = protocolDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProtocolStore get() {
    // The argument order matters: the DAO goes first and the database manager second, as in the
    // ProtocolStore constructor.
    return new ProtocolStore(protocolDaoProvider.get(), databaseProvider.get());
  }

  public static ProtocolStore_Factory create(Provider<ProtocolDao> protocolDaoProvider,
      Provider<DatabaseManager> databaseProvider) {
    return new ProtocolStore_Factory(protocolDaoProvider, databaseProvider);
  }
}
