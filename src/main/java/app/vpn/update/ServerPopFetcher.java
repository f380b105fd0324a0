/*
 * Rx flatMap step that turns a Server into the stream of PopJoin rows that the injected
 * PopQuery.findByKey returns for that server's pop key.
 */
package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Server;

import app.vpn.query.PopQuery;

import javax.inject.Inject;

public class ServerPopFetcher implements rx.functions.Func1<Server, rx.Observable<PopJoin>> {
    public PopQuery popRepository;

    @Inject
    public ServerPopFetcher(PopQuery popRepository) {
        this.popRepository = popRepository;
    }

    @Override
    public rx.Observable<PopJoin> call(Server server) {
        return popRepository.findByKey(server.getPop());
    }
}
