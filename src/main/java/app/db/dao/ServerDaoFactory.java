/*
 * A shared factory instance whose get returns a new ServerDao on each call, with no dependencies
 * to supply.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class ServerDaoFactory implements Factory<ServerDao> {
    public static final ServerDaoFactory instance = new ServerDaoFactory();

    public static ServerDaoFactory getInstance() {
        return instance;
    }

    public ServerDao get() {
        return new ServerDao();
    }
}
