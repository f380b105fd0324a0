/*
 * Writes servers to the database. updateServer stores one Server directly through ServerDao each
 * time database.asObservable() emits. updateServers copies a parsed JSON list into a List<Server>
 * and hands that list to ServerStore.store. Neither method writes anything until its Observable is
 * subscribed.
 */
package app.vpn.server.factory;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.ServerStore;

import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.models.Server;

import rx.Observable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ServerUpdate {
    public final DatabaseManager database;
    public final ServerStore storeServers;
    public final ServerDao serverDao;

    @Inject
    public ServerUpdate(DatabaseManager database, ServerStore storeServers, ServerDao serverDao) {
        this.database = database;
        this.storeServers = storeServers;
        this.serverDao = serverDao;
    }

    /**
     * Writes a single server with store and yields the same Server object it was given.
     */
    public Observable<Server> updateServer(final Server server) {
        // The write happens inside map, on whatever thread delivers the database, and runs again
        // for each database emitted.
        return database.asObservable()
                          .map(sqlDatabase -> {
                              serverDao.store(sqlDatabase, server);
                              return server;
                          });
    }

    public Observable<List<Server>> updateServers(List<JsonServer> jsonServers) {
        // Wrapping the list in just() delays the copy until subscription.
        return Observable.just(jsonServers)
                  .map(jsonServerLocal -> {
                      List<Server> servers = new LinkedList<>();
                      // addAll accepts the list only because JsonServer is a subtype of Server. A
                      // List<JsonServer> cannot be passed directly as a List<Server>, so it is
                      // copied into a new list first.
                      servers.addAll(jsonServerLocal);
                      return servers;
                  })
                  .flatMap(storeServers::store);
    }
}
