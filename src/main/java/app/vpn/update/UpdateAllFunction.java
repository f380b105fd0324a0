/*
 * Zip combiner that writes fetched protocols and servers into the database through
 * UpdateDispatcher. call merges the protocol, server, pop and capacity update streams, blocks
 * until all of them complete, then returns true.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

import javax.inject.Inject;

public final class UpdateAllFunction implements rx.functions.Func2<List<? extends JsonProtocol>,
        List<? extends JsonServer>, Boolean> {
    public final UpdateDispatcher updateDatabase;

    @Inject
    public UpdateAllFunction(UpdateDispatcher updateDatabase) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.updateDatabase = updateDatabase;
    }

    @Override
    public Boolean call(List<? extends JsonProtocol> protocols, List<? extends JsonServer> servers) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(protocols, "protocols");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(servers, "servers");
        rx.Observable merged = rx.Observable.merge(updateDatabase.updateProtocols(protocols), updateDatabase.updateServers(servers), updateDatabase.updatePops(servers), updateDatabase.updateCapacity(servers));
        // Blocks the calling thread. merge subscribes to all four streams without waiting for one
        // to finish, so no write order is guaranteed. Any error is rethrown here and fails the
        // zipped stream instead of returning true.
        merged.toBlocking().subscribe();
        return true;
    }
}
