package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;

import java.util.List;

/**
 * Pulls protocols and servers from the repositories and writes both through UpdateAllFunction,
 * logging completion or failure.
 */
public final class UpdateFromApiFunction implements j.c.o<Object, j.h_2<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final ServerRepository fetchServers;

    public final UpdateAllFunction updateAllFunction;

    @javax.inject.Inject
    public UpdateFromApiFunction(ProtocolRepository fetchProtocols, ServerRepository fetchServers, UpdateAllFunction updateAllFunction) {
        f.c.b.h_2.b(fetchProtocols, "fetchProtocols");
        f.c.b.h_2.b(fetchServers, "fetchServers");
        f.c.b.h_2.b(updateAllFunction, "updateAllFunction");
        this.fetchProtocols = fetchProtocols;
        this.fetchServers = fetchServers;
        this.updateAllFunction = updateAllFunction;
    }

    public final j.h_2<List<JsonProtocol>> fetchJsonProtocols() {
        j.h_2 observable = fetchProtocols.getProtocols().a(JsonProtocol.class).j();
        f.c.b.h_2.a(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final j.h_2<List<JsonServer>> fetchJsonServers() {
        j.h_2 observable = fetchServers.getServers().a(JsonServer.class).j();
        f.c.b.h_2.a(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    @Override
    public j.h_2<Boolean> a(Object object) {
        // The argument's value is not used; the output depends only on the two repositories.
        f.c.b.h_2.b(object, "object");
        // Protocols come first and servers second to match UpdateAllFunction's parameter order;
        // swapping them breaks the element types it expects.
        j.h_2 result = j.h_2.b(fetchJsonProtocols(), fetchJsonServers(), updateAllFunction).a(LogUpdateCompleteAction.INSTANCE).a(LogUpdateErrorAction.INSTANCE);
        f.c.b.h_2.a((Object) result, "Observable.zip(fetchJson…pdate\")\n                }");
        return result;
    }
}
