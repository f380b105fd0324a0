/*
 * Uses the same empty-database gate as DiskSeedFunction, but the protocol and server lists come
 * from ProtocolRepository and ServerRepository instead of ResourceVpnSource. call receives the
 * database object. When it is an AndroidSqlDatabase with a server count of zero, both repository
 * streams are gathered into lists, zipped into UpdateAllFunction, and completion or failure is
 * logged with the disk-seed actions. In every other case it emits a single false.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.storage.sql.AndroidSqlDatabase;
import app.storage.sql.SqlDatabase;
import app.db.dao.ServerDao;
import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;

import java.util.List;

public final class DiskUpdateFunction implements rx.functions.Func1<Object, rx.Observable<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final ServerRepository fetchServers;

    public final UpdateAllFunction updateAllFunction;

    @javax.inject.Inject
    public DiskUpdateFunction(ProtocolRepository fetchProtocols, ServerRepository fetchServers, UpdateAllFunction updateAllFunction) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateAllFunction, "updateAllFunction");
        this.fetchProtocols = fetchProtocols;
        this.fetchServers = fetchServers;
        this.updateAllFunction = updateAllFunction;
    }

    public final rx.Observable<List<JsonProtocol>> fetchDiskProtocols() {
        // toList holds back until getProtocols completes and then emits one list; an item that is
        // not a JsonProtocol fails the stream.
        rx.Observable observable = fetchProtocols.getProtocols().cast(JsonProtocol.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final rx.Observable<List<JsonServer>> fetchDiskServers() {
        // Same gathering for servers; an empty source still yields one empty list, so the zip
        // still fires.
        rx.Observable observable = fetchServers.getServers().cast(JsonServer.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    @Override
    public rx.Observable<Boolean> call(Object sqlDatabaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        String str = "Observable.just(false)";
        // Update only when the database holds no servers yet
        if (sqlDatabaseImpl instanceof AndroidSqlDatabase && new ServerDao().countServers((SqlDatabase) sqlDatabaseImpl) == 0) {
            // The zip emits once, the Boolean from UpdateAllFunction. The logging actions only
            // observe, so errors still reach the subscriber.
            rx.Observable update = rx.Observable.zip(fetchDiskProtocols(), fetchDiskServers(), updateAllFunction).doOnCompleted(LogDiskSeedCompleteAction.INSTANCE).doOnError(LogDiskSeedErrorAction.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(update, "Observable.zip(fetchJson…                        }");
            return update;
        }
        // Also reached when the argument is not an AndroidSqlDatabase, in which case countServers
        // is never called.
        rx.Observable<Boolean> skipped = rx.Observable.just(Boolean.valueOf(false));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(skipped, str);
        return skipped;
    }
}
