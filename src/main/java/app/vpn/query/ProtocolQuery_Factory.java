/*
 * Dagger factory for ProtocolQuery. create() stores a DatabaseManager provider and a ProtocolDao
 * provider. get() pulls one value from each and builds the query through the static newInstance,
 * so code that already has both dependencies can build an instance the same way without any
 * providers.
 */
package app.vpn.query;

import app.db.dao.ProtocolDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolQuery_Factory implements Factory<ProtocolQuery> {
  public final Provider<DatabaseManager> databaseProvider;

  public final Provider<ProtocolDao> protocolDaoProvider;

  public ProtocolQuery_Factory(Provider<DatabaseManager> databaseProvider,
      Provider<ProtocolDao> protocolDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.protocolDaoProvider = protocolDaoProvider;
  }

  @Override
  public ProtocolQuery get() {
    // Both providers are called on every get(), so each call builds a new ProtocolQuery.
    return newInstance(databaseProvider.get(), protocolDaoProvider.get());
  }

  public static ProtocolQuery_Factory create(Provider<DatabaseManager> databaseProvider,
      Provider<ProtocolDao> protocolDaoProvider) {
    return new ProtocolQuery_Factory(databaseProvider, protocolDaoProvider);
  }

  /**
   * The single place where ProtocolQuery is constructed; get() routes through it.
   */
  public static ProtocolQuery newInstance(DatabaseManager database, ProtocolDao protocolDao) {
    return new ProtocolQuery(database, protocolDao);
  }
}
