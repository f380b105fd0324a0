package app.vpn.server.factory;

import app.db.dao.ServerDao;
import app.storage.sql.DatabaseManager;
import app.vpn.store.ServerStore;

import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.models.Server;

import j.h_2;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ServerUpdate {
    public final DatabaseManager getDatabase;
    public final ServerStore storeServers;
    public final ServerDao serverDao;

    @Inject
    public ServerUpdate(DatabaseManager getDatabase, ServerStore storeServers, ServerDao serverDao) {
        this.getDatabase = getDatabase;
        this.storeServers = storeServers;
        this.serverDao = serverDao;
    }

    /**
     * Writes a single server with storeServer and yields the same Server object it was given.
     */
    public h_2<Server> updateServer(final Server server) {
        return getDatabase.asObservable()
                          .e(sqlDatabase -> {
                              serverDao.storeServer(sqlDatabase, server);
                              return server;
                          });
    }

    public h_2<List<Server>> updateServers(List<JsonServer> jsonServers) {
        // The copy into a new List<Server> widens the element type for ServerStore.store. The
        // caller's list is only read, never passed to storage.
        return h_2.c(jsonServers)
                  .e(jsonServerLocal -> {
                      List<Server> servers = new LinkedList<>();
                      servers.addAll(jsonServerLocal);
                      return servers;
                  })
                  .c(storeServers::store);
    }
}
