/*
 * Rx step that refreshes the database on every call, with no empty-database check. The argument is
 * only null-checked. Protocols and servers are each gathered from their repositories into one
 * list, zipped, and written by UpdateAllFunction, which emits true on success. Completion and
 * failure are logged by LogUpdateCompleteAction and LogUpdateErrorAction, and errors still reach
 * the subscriber.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;

import java.util.List;

public final class UpdateFromApiFunction implements rx.functions.Func1<Object, rx.Observable<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final ServerRepository fetchServers;

    public final UpdateAllFunction updateAllFunction;

    @javax.inject.Inject
    public UpdateFromApiFunction(ProtocolRepository fetchProtocols, ServerRepository fetchServers, UpdateAllFunction updateAllFunction) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateAllFunction, "updateAllFunction");
        this.fetchProtocols = fetchProtocols;
        this.fetchServers = fetchServers;
        this.updateAllFunction = updateAllFunction;
    }

    public final rx.Observable<List<JsonProtocol>> fetchJsonProtocols() {
        // toList waits for the repository stream to complete before emitting, so zip sees exactly
        // one protocol list. A non-JsonProtocol item fails the stream with ClassCastException.
        rx.Observable observable = fetchProtocols.getProtocols().cast(JsonProtocol.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final rx.Observable<List<JsonServer>> fetchJsonServers() {
        // Same gathering for servers; an empty source still yields one empty list, so the zip
        // still fires.
        rx.Observable observable = fetchServers.getServers().cast(JsonServer.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    @Override
    public rx.Observable<Boolean> call(Object object) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(object, "object");
        // Unlike DiskUpdateFunction.call, nothing here depends on the argument, so each
        // subscription runs the full update.
        rx.Observable result = rx.Observable.zip(fetchJsonProtocols(), fetchJsonServers(), updateAllFunction).doOnCompleted(LogUpdateCompleteAction.INSTANCE).doOnError(LogUpdateErrorAction.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Observable.zip(fetchJson…pdate\")\n                }");
        return result;
    }
}
