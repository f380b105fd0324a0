package app.vpn.connection;

import com.cyvano.vpn.models.Server;
import rx.functions.Func1;

/**
 * Stateless predicate with one shared INSTANCE. A null Server gives false, anything else gives
 * true.
 */
public final class ServerNonNullFilter implements Func1<Server, Boolean> {
    public static final ServerNonNullFilter INSTANCE = new ServerNonNullFilter();

    /**
     * Test if the {@link Server} is not null
     *
     * @param server Server object
     * @return true if object is not null
     */
    @Override
    public final Boolean call(Server server) {
        // Only the reference is tested; no field of the Server is read.
        return server != null;
    }
}
