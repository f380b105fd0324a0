/*
 * Rx step that seeds the local database from ResourceVpnSource when the database holds no servers.
 * call receives the database object. If it is an AndroidSqlDatabase with a server count of zero,
 * protocols and servers are each read into one list, zipped and handed to UpdateAllFunction, with
 * completion and errors logged. In every other case it emits false and reads nothing.
 */
package app.vpn.update;

import android.content.Context;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.storage.sql.AndroidSqlDatabase;
import app.storage.sql.SqlDatabase;
import app.db.dao.ServerDao;
import app.vpn.config.ResourceVpnSource;

import java.util.List;

public final class DiskSeedFunction implements rx.functions.Func1<Object, rx.Observable<Boolean>> {
    public final Context context;

    public final UpdateAllFunction updateAllFunction;

    public final ResourceVpnSource fetchDisk;

    @javax.inject.Inject
    public DiskSeedFunction(Context context, UpdateAllFunction updateAllFunc, ResourceVpnSource fetchDisk) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateAllFunc, "updateAllFunc");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchDisk, "fetchDisk");
        this.context = context;
        this.updateAllFunction = updateAllFunc;
        this.fetchDisk = fetchDisk;
    }

    public final rx.Observable<List<JsonProtocol>> fetchDiskProtocols() {
        // toList gathers every emitted protocol into a single list, so the zip below waits until
        // the source completes. An item that is not a JsonProtocol fails the stream with
        // ClassCastException.
        rx.Observable observable = fetchDisk.getProtocols(context).cast(JsonProtocol.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchDisk.fetchDiskProto\u2026                .toList()");
        return observable;
    }

    public final rx.Observable<List<JsonServer>> fetchDiskServers() {
        rx.Observable observable = fetchDisk.getServers(context).cast(JsonServer.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchDisk.fetchDiskServe\u2026                .toList()");
        return observable;
    }

    @Override
    public rx.Observable<Boolean> call(Object sqlDatabaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        String str = "Observable.just(false)";
        // Seed only when the database holds no servers yet
        if (sqlDatabaseImpl instanceof AndroidSqlDatabase && new ServerDao().countServers((SqlDatabase) sqlDatabaseImpl) == 0) {
            // zip pairs the one protocol list with the one server list, so UpdateAllFunction runs
            // once and its true is emitted. An error in either read goes to LogSeedErrorAction and
            // then on to the subscriber.
            rx.Observable seed = rx.Observable.zip(fetchDiskProtocols(), fetchDiskServers(), updateAllFunction).doOnCompleted(LogSeedCompleteAction.INSTANCE).doOnError(LogSeedErrorAction.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(seed, "Observable.zip(fetchJson…                        }");
            return seed;
        }
        // Also reached when the argument is not an AndroidSqlDatabase; the short-circuit && then
        // never queries countServers.
        rx.Observable<Boolean> skipped = rx.Observable.just(Boolean.valueOf(false));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(skipped, str);
        return skipped;
    }
}
