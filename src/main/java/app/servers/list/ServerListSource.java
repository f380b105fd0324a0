package app.servers.list;

import app.vpn.model.ServerLocation;

import e.b.h_2;

import io.reactivex.Completable;

import java.util.List;

/**
 * ServerListProvider implements this by delegating every method to ServerRepository.
 */
public interface ServerListSource {

    Completable fastestServerConnection();

    Completable fastestInLocationConnection();

    h_2<List<ServerLocation>> serverLocations();
}
