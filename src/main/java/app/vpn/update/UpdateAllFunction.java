package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes protocols and servers; pops and capacity are derived from the same servers list.
 */
public final class UpdateAllFunction implements j.c.p<List<? extends JsonProtocol>,
        List<? extends JsonServer>, Boolean> {
    public final UpdateDispatcher updateDatabase;

    @Inject
    public UpdateAllFunction(UpdateDispatcher updateDatabase) {
        f.c.b.h_2.b(updateDatabase, "updateDatabase");
        this.updateDatabase = updateDatabase;
    }

    @Override
    public Boolean a(List<? extends JsonProtocol> protocols, List<? extends JsonServer> servers) {
        f.c.b.h_2.b(protocols, "protocols");
        f.c.b.h_2.b(servers, "servers");
        j.h_2 merged = j.h_2.a(updateDatabase.updateProtocols(protocols), updateDatabase.updateServers(servers), updateDatabase.updatePops(servers), updateDatabase.updateCapacity(servers));
        merged.i().b();
        // Always true; the dispatcher results are not inspected.
        return true;
    }
}
