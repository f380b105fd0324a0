package app.vpn.server.select;

import app.servers.row.RowItem;

public final class VpnStatusConsumer<T> implements e.b.d.e_2<Boolean> {
    public final ServerListController presenter;
    public final RowItem server;

    public VpnStatusConsumer(ServerListController serverListController, RowItem rowItem) {
        this.presenter = serverListController;
        this.server = rowItem;
    }

    @Override
    public final void accept(Boolean bool) {
        // Passes the flag for the row captured at construction. A null flag never reaches
        // updateVpnConnected, because unboxing it would throw.
        ServerListController serverListController = this.presenter;
        RowItem rowItem = this.server;
        f.c.b.h_2.a((Object) bool, "isVpnConnected");
        ServerListController.updateVpnConnected(serverListController, rowItem, bool.booleanValue());
    }
}
