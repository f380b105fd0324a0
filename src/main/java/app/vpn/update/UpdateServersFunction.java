/*
 * Refreshes only servers. call gathers the repository's servers into one list, and
 * ServersUpdateMapper hands it to updateServers. updateServers merges the server, pop and capacity
 * writes from UpdateDispatcher, blocks until they finish and returns true. Completion and failure
 * are logged by the servers-update actions.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.config.ServerRepository;
import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

public final class UpdateServersFunction implements rx.functions.Func1<Object, rx.Observable<Boolean>> {
    public final ServerRepository fetchServers;

    public final UpdateDispatcher updateDatabase;

    @javax.inject.Inject
    public UpdateServersFunction(ServerRepository fetchServers, UpdateDispatcher updateDatabase) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.fetchServers = fetchServers;
        this.updateDatabase = updateDatabase;
    }

    /**
     * Static bridge that ServersUpdateMapper calls. Unlike applyProtocols it returns a plain
     * boolean, which is why call uses map rather than flatMap.
     */
    public static final boolean applyServers(UpdateServersFunction function, List list) {
        return function.updateServers(list);
    }

    public final rx.Observable<List<JsonServer>> fetchJsonServers() {
        rx.Observable observable = fetchServers.getServers().cast(JsonServer.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchServers.servers\n   \u2026                .toList()");
        return observable;
    }

    public final boolean updateServers(List<? extends JsonServer> list) {
        rx.Observable merged = rx.Observable.merge(updateDatabase.updateServers(list), updateDatabase.updatePops(list), updateDatabase.updateCapacity(list));
        // Blocks until all three merged writes complete, with no fixed order among them. An error
        // is rethrown and, inside the map, becomes the stream's onError.
        merged.toBlocking().subscribe();
        return true;
    }

    @Override
    public rx.Observable<Boolean> call(Object object) {
        rx.Observable result = fetchJsonServers().map(new ServersUpdateMapper(this)).doOnCompleted(LogServersUpdateCompleteAction.INSTANCE).doOnError(LogServersUpdateErrorAction.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "fetchJsonServers()\n     …e\")\n                    }");
        return result;
    }
}
