/*
 * Acts on a boolean decision about a tapped row. True shows the row as selected. False opens
 * connection settings for the row's location. Both branches do nothing when the controller has no
 * attached view.
 */
package app.vpn.server.select;

import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.RowItem;
import app.vpn.model.ServerLocation;

public final class ConnectRequestConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final ServerListController presenter;
    public final RowItem server;

    public ConnectRequestConsumer(ServerListController serverListController, RowItem rowItem) {
        this.presenter = serverListController;
        this.server = rowItem;
    }

    @Override
    public final void accept(Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, "shouldConnectToVpn");
        if (bool.booleanValue()) {
            ServerListView serverListView = (ServerListView) this.presenter.getView();
            if (serverListView != null) {
                serverListView.showServerSelected(this.server);
                return;
            }
            return;
        }
        // Only country and city rows yield a location here. Any other row type throws
        // NotImplementedError before the view is touched, so new row kinds need a branch here.
        RowItem rowItem = this.server;
        ServerLocation location;
        if (rowItem instanceof CountryRowItem) {
            location = ((CountryRowItem) rowItem).getLocation();
        } else if (rowItem instanceof CityRowItem) {
            location = ((CityRowItem) rowItem).getLocation();
        } else {
            throw new kotlin.NotImplementedError();
        }
        ServerListView serverListView2 = (ServerListView) this.presenter.getView();
        if (serverListView2 != null) {
            serverListView2.showConnectionSettings(location);
        }
    }
}
