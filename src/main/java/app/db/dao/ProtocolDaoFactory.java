package app.db.dao;

import c.a.b_2;

/**
 * One shared factory instance; get() builds a new ProtocolDao on every call.
 */
public final class ProtocolDaoFactory implements b_2<ProtocolDao> {
    public static final ProtocolDaoFactory instance = new ProtocolDaoFactory();

    public static ProtocolDaoFactory getInstance() {
        return instance;
    }

    public ProtocolDao get() {
        return new ProtocolDao();
    }
}
