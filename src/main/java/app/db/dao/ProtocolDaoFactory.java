/*
 * A shared factory instance whose get builds a fresh ProtocolDao on every call, so callers never
 * share one.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class ProtocolDaoFactory implements Factory<ProtocolDao> {
    public static final ProtocolDaoFactory instance = new ProtocolDaoFactory();

    public static ProtocolDaoFactory getInstance() {
        return instance;
    }

    public ProtocolDao get() {
        return new ProtocolDao();
    }
}
