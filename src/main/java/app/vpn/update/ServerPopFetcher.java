package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Server;

import app.vpn.query.PopQuery;

import javax.inject.Inject;

public class ServerPopFetcher implements j.c.o<Server, j.h_2<PopJoin>> {
    public PopQuery popRepository;

    @Inject
    public ServerPopFetcher(PopQuery popRepository) {
        this.popRepository = popRepository;
    }

    @Override
    public j.h_2<PopJoin> a(Server server) {
        return popRepository.findByKey(server.getPop());
    }
}
