package app.vpn.update;

import android.content.Context;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.storage.sql.AndroidSqlDatabase;
import app.storage.sql.SqlDatabase;
import app.db.dao.ServerDao;
import app.vpn.config.ResourceVpnSource;

import java.util.List;

/**
 * Seeds the database from ResourceVpnSource, which reads with the injected Context, and writes
 * through UpdateAllFunction.
 */
public final class DiskSeedFunction implements j.c.o<Object, j.h_2<Boolean>> {
    public final Context context;

    public final UpdateAllFunction updateAllFunction;

    public final ResourceVpnSource fetchDisk;

    @javax.inject.Inject
    public DiskSeedFunction(Context context, UpdateAllFunction updateAllFunc, ResourceVpnSource fetchDisk) {
        f.c.b.h_2.b(context, "context");
        f.c.b.h_2.b(updateAllFunc, "updateAllFunc");
        f.c.b.h_2.b(fetchDisk, "fetchDisk");
        this.context = context;
        this.updateAllFunction = updateAllFunc;
        this.fetchDisk = fetchDisk;
    }

    public final j.h_2<List<JsonProtocol>> fetchDiskProtocols() {
        j.h_2 observable = fetchDisk.getProtocols(context).a(JsonProtocol.class).j();
        f.c.b.h_2.a(observable, "fetchDisk.fetchDiskProto\u2026                .toList()");
        return observable;
    }

    public final j.h_2<List<JsonServer>> fetchDiskServers() {
        j.h_2 observable = fetchDisk.getServers(context).a(JsonServer.class).j();
        f.c.b.h_2.a(observable, "fetchDisk.fetchDiskServe\u2026                .toList()");
        return observable;
    }

    @Override
    public j.h_2<Boolean> a(Object sqlDatabaseImpl) {
        f.c.b.h_2.b(sqlDatabaseImpl, "sqlDatabaseImpl");
        String str = "Observable.just(false)";
        // Seed only when the database holds no servers yet
        if (sqlDatabaseImpl instanceof AndroidSqlDatabase && new ServerDao().countServers((SqlDatabase) sqlDatabaseImpl) == 0) {
            // Protocols first and servers second, matching UpdateAllFunction's parameter order;
            // completion and errors are logged.
            j.h_2 seed = j.h_2.b(fetchDiskProtocols(), fetchDiskServers(), updateAllFunction).a(LogSeedCompleteAction.INSTANCE).a(LogSeedErrorAction.INSTANCE);
            f.c.b.h_2.a((Object) seed, "Observable.zip(fetchJson…                        }");
            return seed;
        }
        // false marks a skipped seed; UpdateAllFunction itself always returns true.
        j.h_2<Boolean> skipped = j.h_2.c(Boolean.valueOf(false));
        f.c.b.h_2.a((Object) skipped, str);
        return skipped;
    }
}
