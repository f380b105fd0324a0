package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.vpn.config.ProtocolRepository;
import app.vpn.server.factory.UpdateDispatcher;

import java.util.List;

/**
 * Refreshes only protocols: fetches them from ProtocolRepository and hands the list to
 * UpdateDispatcher.
 */
public final class UpdateProtocolsFunction implements j.c.o<Object, j.h_2<Boolean>> {
    public final ProtocolRepository fetchProtocols;

    public final UpdateDispatcher updateDatabase;

    @javax.inject.Inject
    public UpdateProtocolsFunction(ProtocolRepository fetchProtocols, UpdateDispatcher updateDatabase) {
        f.c.b.h_2.b(fetchProtocols, "fetchProtocols");
        f.c.b.h_2.b(updateDatabase, "updateDatabase");
        this.fetchProtocols = fetchProtocols;
        this.updateDatabase = updateDatabase;
    }

    /**
     * Static bridge through which ProtocolsUpdateMapper reaches updateProtocols.
     */
    public static final j.h_2 applyProtocols(UpdateProtocolsFunction function, List list) {
        return function.updateProtocols(list);
    }

    public final j.h_2<List<JsonProtocol>> fetchJsonProtocols() {
        j.h_2 observable = fetchProtocols.getProtocols().a(JsonProtocol.class).j();
        f.c.b.h_2.a(observable, "fetchProtocols.protocols\u2026                .toList()");
        return observable;
    }

    public final j.h_2<Boolean> updateProtocols(List<? extends JsonProtocol> list) {
        updateDatabase.updateProtocols(list).i().b();
        // The result of updateProtocols is not inspected; the emitted value is always true.
        j.h_2<Boolean> result = j.h_2.c(Boolean.valueOf(true));
        f.c.b.h_2.a((Object) result, "Observable.just(\n       \u2026et { true }\n            )");
        return result;
    }

    @Override
    public j.h_2<Boolean> a(Object object) {
        f.c.b.h_2.b(object, "object");
        // The argument's value is unused; the protocol list goes through ProtocolsUpdateMapper,
        // then completion and errors are logged.
        j.h_2 result = fetchJsonProtocols().c(new ProtocolsUpdateMapper(this)).a(LogProtocolsUpdateCompleteAction.INSTANCE).a(LogProtocolsUpdateErrorAction.INSTANCE);
        f.c.b.h_2.a((Object) result, "fetchJsonProtocols()\n   …pdate\")\n                }");
        return result;
    }
}
