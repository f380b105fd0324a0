/*
 * Source of server locations, fetched as a Maybe, with start, stop and reset operations that each
 * return a Completable.
 */
package app.vpn.api;

import app.vpn.model.ServerLocation;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface ServerRepository {
    Completable start();

    Completable stop();

    Maybe<List<ServerLocation>> fetchServers();

    Completable reset();
}
