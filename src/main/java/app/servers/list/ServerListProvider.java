/*
 * Implements ServerListSource by passing each call straight to the ServerRepository gateway:
 * fastestServerConnection returns gateway.start(), fastestInLocationConnection returns
 * gateway.stop(), and serverLocations returns the gateway's server fetch. The mutable sortOrder
 * field starts as CountrySort.
 */
package app.servers.list;

import app.vpn.api.ServerRepository;
import app.vpn.model.ServerLocation;

import io.reactivex.Maybe;

import io.reactivex.Completable;

import java.util.List;

public final class ServerListProvider implements ServerListSource {
    public final ServerRepository gateway;
    public ServerSortOrder sortOrder;

    public ServerListProvider(ServerRepository externalServersGateway) {
        this.gateway=externalServersGateway;
        this.sortOrder=ServerSortOrder.CountrySort;
    }

    @Override
    public Completable fastestServerConnection() {
        return gateway.start();
    }

    @Override
    public Completable fastestInLocationConnection() {
        return gateway.stop();
    }

    @Override
    public Maybe<List<ServerLocation>> serverLocations() {
        return gateway.fetchServers();
    }
}
