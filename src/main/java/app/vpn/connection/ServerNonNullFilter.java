package app.vpn.connection;

import com.cyvano.vpn.models.Server;
import j.c.o;

/**
 * Stateless predicate with one shared INSTANCE. A null Server gives false, anything else gives
 * true.
 */
public final class ServerNonNullFilter<T, R> implements o<Server, Boolean> {
    public static final ServerNonNullFilter INSTANCE = new ServerNonNullFilter();

    /**
     * Test if the {@link Server} is not null
     *
     * @param server Server object
     * @return true if object is not null
     */
    @Override
    public final Boolean a(Server server) {
        // Only the reference is tested; no field of the Server is read.
        return server != null;
    }
}
