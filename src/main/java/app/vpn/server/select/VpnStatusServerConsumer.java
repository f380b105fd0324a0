/*
 * Sends each VPN-connected flag for one country row to the controller's updateVpnConnected,
 * pairing it with the row given at construction.
 */
package app.vpn.server.select;

import app.servers.row.CountryRowItem;

public final class VpnStatusServerConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final ServerListController presenter;
    public final CountryRowItem server;

    public VpnStatusServerConsumer(ServerListController serverListController, CountryRowItem countryRowItem) {
        this.presenter = serverListController;
        this.server = countryRowItem;
    }

    @Override
    public final void accept(Boolean bool) {
        ServerListController serverListController = this.presenter;
        CountryRowItem countryRowItem = this.server;
        // A null emission throws here, before unboxing, so updateVpnConnected only ever receives a
        // plain true or false.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, "isVpnConnected");
        ServerListController.updateVpnConnected(serverListController, countryRowItem, bool.booleanValue());
    }
}
