/*
 * Contract for the two fastest-connection actions and for fetching server locations, which may
 * complete empty.
 */
package app.servers.list;

import app.vpn.model.ServerLocation;

import io.reactivex.Maybe;

import io.reactivex.Completable;

import java.util.List;

public interface ServerListSource {

    Completable fastestServerConnection();

    Completable fastestInLocationConnection();

    Maybe<List<ServerLocation>> serverLocations();
}
