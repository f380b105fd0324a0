/*
 * Refreshes only protocols. call gathers the repository's protocols into one list, and
 * ProtocolsUpdateMapper routes that list back to updateProtocols. updateProtocols blocks until
 * UpdateDispatcher has written the protocols, then returns an Observable of true. Completion and
 * errors are logged on the way out.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.vpn.config.ProtocolRepository;
import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

public final class UpdateProtocolsFunction implements rx.functions.Func1<Object, rx.Observable<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final UpdateDispatcher updateDatabase;

    @javax.inject.Inject
    public UpdateProtocolsFunction(ProtocolRepository fetchProtocols, UpdateDispatcher updateDatabase) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.fetchProtocols = fetchProtocols;
        this.updateDatabase = updateDatabase;
    }

    /**
     * Static bridge that ProtocolsUpdateMapper calls; it only forwards to the instance method.
     */
    public static final rx.Observable applyProtocols(UpdateProtocolsFunction function, List list) {
        return function.updateProtocols(list);
    }

    public final rx.Observable<List<JsonProtocol>> fetchJsonProtocols() {
        rx.Observable observable = fetchProtocols.getProtocols().cast(JsonProtocol.class).toList();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final rx.Observable<Boolean> updateProtocols(List<? extends JsonProtocol> list) {
        // The write happens here, synchronously, before any Observable is returned. An error is
        // thrown to the caller rather than emitted, and the flatMap turns it into the outer
        // stream's onError.
        updateDatabase.updateProtocols(list).toBlocking().subscribe();
        rx.Observable<Boolean> result = rx.Observable.just(Boolean.valueOf(true));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(\n       \u2026et { true }\n            )");
        return result;
    }

    @Override
    public rx.Observable<Boolean> call(Object object) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(object, "object");
        // flatMap is needed because updateProtocols returns an Observable; the single list yields
        // a single true.
        rx.Observable result = fetchJsonProtocols().flatMap(new ProtocolsUpdateMapper(this)).doOnCompleted(LogProtocolsUpdateCompleteAction.INSTANCE).doOnError(LogProtocolsUpdateErrorAction.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "fetchJsonProtocols()\n   …pdate\")\n                }");
        return result;
    }
}
