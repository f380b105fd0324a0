/*
 * Builds ServerJoinDao instances, asking the held ServerDao provider for a ServerDao at each get
 * call. Every new ServerJoinDao receives whatever that provider returns at that moment.
 */
package app.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerJoinDaoFactory implements Factory<ServerJoinDao> {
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
