/*
 * Dagger factory for ServerQuery. create() keeps three providers: the DatabaseManager, the
 * ServerJoinDao and the ServerDao. Each get() pulls one value from each provider, in constructor
 * order, and returns a new ServerQuery.
 */
package app.vpn.query;

import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.storage.sql.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerQuery_Factory implements Factory<ServerQuery> {
  public final Provider<DatabaseManager> databaseProvider;

  public final Provider<ServerJoinDao> serverJoinDaoProvider;

  public final Provider<ServerDao> serverDaoProvider;

  public ServerQuery_Factory(Provider<DatabaseManager> databaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider, Provider<ServerDao> serverDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.serverJoinDaoProvider = serverJoinDaoProvider;
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public ServerQuery get() {
    // The provider order must match the ServerQuery constructor's parameter order: database, join
    // DAO, then server DAO.
    return new ServerQuery(databaseProvider.get(), serverJoinDaoProvider.get(), serverDaoProvider.get());
  }

  public static ServerQuery_Factory create(Provider<DatabaseManager> databaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider, Provider<ServerDao> serverDaoProvider) {
    return new ServerQuery_Factory(databaseProvider, serverJoinDaoProvider, serverDaoProvider);
  }
}
