package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.ServerLocation;
import java.util.List;

public final class ServerPairMapper<T, R> implements e.b.d.f_2 {
    public final ServerListController presenter;

    public ServerPairMapper(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    /**
     * Stores the pair's row and locations through setServers first. It then calls disconnectServer
     * with a null id and passes on the pair's first element unchanged.
     */
    public final e.b.t<RowItem> apply(f.e_2<? extends RowItem, ? extends List<ServerLocation>> pair) {
        f.c.b.h_2.b(pair, "pair");
        ServerListController serverListController = this.presenter;
        Object first = pair.c();
        f.c.b.h_2.a(first, "pair.first");
        Object second = pair.d();
        f.c.b.h_2.a(second, "pair.second");
        ServerListController.setServers(serverListController, (RowItem) first, (List) second);
        ServerListController.disconnectServer(this.presenter, null);
        return e.b.t.a(pair.c());
    }

    @Override
    public Object apply(Object o) {
        return apply((f.e_2) o);
    }
}
