package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.storage.sql.AndroidSqlDatabase;
import app.storage.sql.SqlDatabase;
import app.db.dao.ServerDao;
import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;

import java.util.List;

/**
 * Fills an empty AndroidSqlDatabase from the repositories through UpdateAllFunction; otherwise it
 * emits false.
 */
public final class DiskUpdateFunction implements j.c.o<Object, j.h_2<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final ServerRepository fetchServers;

    public final UpdateAllFunction updateAllFunction;

    @javax.inject.Inject
    public DiskUpdateFunction(ProtocolRepository fetchProtocols, ServerRepository fetchServers, UpdateAllFunction updateAllFunction) {
        f.c.b.h_2.b(fetchProtocols, "fetchProtocols");
        f.c.b.h_2.b(fetchServers, "fetchServers");
        f.c.b.h_2.b(updateAllFunction, "updateAllFunction");
        this.fetchProtocols = fetchProtocols;
        this.fetchServers = fetchServers;
        this.updateAllFunction = updateAllFunction;
    }

    /**
     * Reads ProtocolRepository and ServerRepository; nothing in this class reads
     * ResourceVpnSource.
     */
    public final j.h_2<List<JsonProtocol>> fetchDiskProtocols() {
        j.h_2 observable = fetchProtocols.getProtocols().a(JsonProtocol.class).j();
        f.c.b.h_2.a(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final j.h_2<List<JsonServer>> fetchDiskServers() {
        j.h_2 observable = fetchServers.getServers().a(JsonServer.class).j();
        f.c.b.h_2.a(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    @Override
    public j.h_2<Boolean> a(Object sqlDatabaseImpl) {
        f.c.b.h_2.b(sqlDatabaseImpl, "sqlDatabaseImpl");
        String str = "Observable.just(false)";
        // Update only when the database holds no servers yet
        if (sqlDatabaseImpl instanceof AndroidSqlDatabase && new ServerDao().countServers((SqlDatabase) sqlDatabaseImpl) == 0) {
            // Protocols before servers, matching UpdateAllFunction's parameter order; logged with
            // the disk-seed messages.
            j.h_2 update = j.h_2.b(fetchDiskProtocols(), fetchDiskServers(), updateAllFunction).a(LogDiskSeedCompleteAction.INSTANCE).a(LogDiskSeedErrorAction.INSTANCE);
            f.c.b.h_2.a((Object) update, "Observable.zip(fetchJson…                        }");
            return update;
        }
        // false signals a skipped update; UpdateAllFunction itself always returns true.
        j.h_2<Boolean> skipped = j.h_2.c(Boolean.valueOf(false));
        f.c.b.h_2.a((Object) skipped, str);
        return skipped;
    }
}
