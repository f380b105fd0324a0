package app.vpn.server.factory;

import app.vpn.store.CapacityStore;

import com.cyvano.vpn.db.sqlite.models.Capacity;
import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import rx.Observable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public final class CapacityUpdate {
    public final CapacityStore storeCapacity;

    @Inject
    public CapacityUpdate(CapacityStore storeCapacity) {
        this.storeCapacity = storeCapacity;
    }

    /**
     * Builds a capacity entry for each protocol of each server in the list and saves
     * them to the database
     *
     * @param jsonServers server list parsed from the api
     * @return list of capacities that was stored
     */
    public final Observable<List<Capacity>> updateCapacity(List<? extends JsonServer> jsonServers) {
        // There is one entry per server and protocol pair, so two servers with 3 and 1 protocols
        // give 4 entries. A server with no protocols adds nothing, and an empty server list still
        // reaches store() as an empty list.
        List<Capacity> capacityList = new LinkedList<>();
        for (JsonServer server : jsonServers) {
            // Read once per server and shared by all of that server's protocol entries.
            String hostname = server.getName();
            for (JsonProtocol protocol : server.getProtocols()) {
                Capacity.CapacityBuilder capacity = Capacity.builder();
                capacity.setServer(hostname);
                capacity.setProtocol(protocol.getId());
                capacity.setCapacity(protocol.getCapacity());

                capacityList.add(capacity.build());
            }
        }
        return storeCapacity.store(capacityList);
    }
}
