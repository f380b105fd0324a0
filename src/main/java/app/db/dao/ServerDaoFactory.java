package app.db.dao;

import c.a.b_2;

/**
 * One shared factory instance; get() builds a new ServerDao on every call.
 */
public final class ServerDaoFactory implements b_2<ServerDao> {
    public static final ServerDaoFactory instance = new ServerDaoFactory();

    public static ServerDaoFactory getInstance() {
        return instance;
    }

    public ServerDao get() {
        return new ServerDao();
    }
}
