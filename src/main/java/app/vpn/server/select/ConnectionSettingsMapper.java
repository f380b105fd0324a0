package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.Tokens.AccessToken;

public final class ConnectionSettingsMapper<T, R> implements e.b.d.f_2 {
    public final ServerListController presenter;

    public ConnectionSettingsMapper(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    /**
     * Builds the row for these settings via the controller's toRowItem. The Object overload below
     * casts and delegates here.
     */
    public final e.b.t<RowItem> apply(AccessToken accessToken) {
        f.c.b.h_2.b(accessToken, "connectionSettings");
        return e.b.t.a(ServerListController.toRowItem(this.presenter, accessToken));
    }

    @Override
    public Object apply(Object o) {
        return apply((AccessToken) o);
    }
}
