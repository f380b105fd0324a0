package app.vpn.server.factory;

import com.cyvano.vpn.db.sqlite.models.Capacity;
import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.models.Pop;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import dagger.Lazy;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each API list to the matching updater. Every updater sits behind dagger.Lazy, so it is
 * built on first use and the same instance is reused afterwards.
 */
public final class UpdateDispatcher {
    public final Lazy<ServerUpdate> updateServersLazy;
    public final Lazy<PopUpdate> updatePopsLazy;
    public final Lazy<ProtocolUpdate> updateProtocolsLazy;
    public final Lazy<CapacityUpdate> updateCapacityLazy;

    @Inject
    public UpdateDispatcher(
            Lazy<ServerUpdate> updateServersLazy,
            Lazy<PopUpdate> updatePopsLazy,
            Lazy<ProtocolUpdate> updateProtocolsLazy,
            Lazy<CapacityUpdate> updateCapacityLazy) {
        this.updateServersLazy = updateServersLazy;
        this.updatePopsLazy = updatePopsLazy;
        this.updateProtocolsLazy = updateProtocolsLazy;
        this.updateCapacityLazy = updateCapacityLazy;
    }

    /**
     * @param serverList - list parsed from the api
     * @return Server List that was stored in the database
     */
    public final Observable<List<Server>> updateServers(List<? extends JsonServer> serverList) {
        // The unchecked cast is needed because ServerUpdate.updateServers takes List<JsonServer>.
        // That method only copies from the list and never adds to it.
        return updateServersLazy.get().updateServers((List<JsonServer>) serverList);
    }

    /**
     * @param serverList - list parsed from the api
     * @return Pop List that was stored in the database
     */
    public final Observable<List<Pop>> updatePops(List<? extends JsonServer> serverList) {
        // PopUpdate accepts the wildcard list directly, so no cast is needed here.
        return updatePopsLazy.get().updatePops(serverList);
    }

    /**
     * @param jsonProtocols - protocol list parsed from the api
     * @return Protocol List that was stored in the database
     */
    public final Observable<List<Protocol>> updateProtocols(List<? extends JsonProtocol> jsonProtocols) {
        // Same unchecked cast for protocols. ProtocolUpdate.updateProtocols likewise only reads
        // the list into a new one.
        return updateProtocolsLazy.get().updateProtocols((List<JsonProtocol>) jsonProtocols);
    }

    /**
     * @param jsonServers - list parsed from the api
     * @return save to the database and returns the list of Capacity objects
     */
    public final Observable<List<Capacity>> updateCapacity(List<? extends JsonServer> jsonServers) {
        return updateCapacityLazy.get().updateCapacity(jsonServers);
    }

}
