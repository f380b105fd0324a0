package app.db.dao;

import c.a.b_2;

import javax.inject.Provider;

/**
 * Each get() builds a new ServerJoinDao with whatever ServerDao the provider returns at that
 * moment.
 */
public final class ServerJoinDaoFactory implements b_2<ServerJoinDao> {
    public final Provider<ServerDao> serverDaoProvider;

    public ServerJoinDaoFactory(Provider<ServerDao> serverDaoProvider) {
        this.serverDaoProvider = serverDaoProvider;
    }

    public static ServerJoinDaoFactory create(Provider<ServerDao> serverDaoProvider) {
        return new ServerJoinDaoFactory(serverDaoProvider);
    }

    public ServerJoinDao get() {
        return new ServerJoinDao(serverDaoProvider.get());
    }
}
