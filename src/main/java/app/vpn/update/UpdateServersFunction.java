package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.config.ServerRepository;
import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

/**
 * Refreshes servers, pops and capacity, all derived from one server list; protocols are not
 * touched here.
 */
public final class UpdateServersFunction implements j.c.o<Object, j.h_2<Boolean>> {
    public final ServerRepository fetchServers;

    public final UpdateDispatcher updateDatabase;

    @javax.inject.Inject
    public UpdateServersFunction(ServerRepository fetchServers, UpdateDispatcher updateDatabase) {
        f.c.b.h_2.b(fetchServers, "fetchServers");
        f.c.b.h_2.b(updateDatabase, "updateDatabase");
        this.fetchServers = fetchServers;
        this.updateDatabase = updateDatabase;
    }

    public static final boolean applyServers(UpdateServersFunction function, List list) {
        return function.updateServers(list);
    }

    public final j.h_2<List<JsonServer>> fetchJsonServers() {
        j.h_2 observable = fetchServers.getServers().a(JsonServer.class).j();
        f.c.b.h_2.a(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    public final boolean updateServers(List<? extends JsonServer> list) {
        j.h_2 merged = j.h_2.a(updateDatabase.updateServers(list), updateDatabase.updatePops(list), updateDatabase.updateCapacity(list));
        merged.i().b();
        // Always true; the outcomes of the three dispatcher updates are not inspected.
        return true;
    }

    /**
     * Unlike UpdateProtocolsFunction, this body never references its argument.
     */
    @Override
    public j.h_2<Boolean> a(Object object) {
        j.h_2 result = fetchJsonServers().e(new ServersUpdateMapper(this)).a(LogServersUpdateCompleteAction.INSTANCE).a(LogServersUpdateErrorAction.INSTANCE);
        f.c.b.h_2.a((Object) result, "fetchJsonServers()\n     …e\")\n                    }");
        return result;
    }
}
