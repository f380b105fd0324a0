/*
 * Sends each connection-status emission for one city row to the controller's updateVpnConnected,
 * together with the row captured at construction.
 */
package app.vpn.server.select;

import app.servers.row.CityRowItem;

public final class VpnStatusCityConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final ServerListController presenter;
    public final CityRowItem server;

    public VpnStatusCityConsumer(ServerListController serverListController, CityRowItem cityRowItem) {
        this.presenter = serverListController;
        this.server = cityRowItem;
    }

    @Override
    public final void accept(Boolean bool) {
        ServerListController serverListController = this.presenter;
        CityRowItem cityRowItem = this.server;
        // A null Boolean fails this check before unboxing, so only true or false reach
        // updateVpnConnected.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, "isVpnConnected");
        ServerListController.updateVpnConnected(serverListController, cityRowItem, bool.booleanValue());
    }
}
