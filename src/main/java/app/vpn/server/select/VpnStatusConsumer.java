/*
 * Sends each connected or disconnected emission for the captured row, of any row type, into the
 * controller's updateVpnConnected.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;

public final class VpnStatusConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final ServerListController presenter;
    public final RowItem server;

    public VpnStatusConsumer(ServerListController serverListController, RowItem rowItem) {
        this.presenter = serverListController;
        this.server = rowItem;
    }

    @Override
    public final void accept(Boolean bool) {
        ServerListController serverListController = this.presenter;
        RowItem rowItem = this.server;
        // The Kotlin check throws on a null emission before booleanValue would unbox it.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, "isVpnConnected");
        ServerListController.updateVpnConnected(serverListController, rowItem, bool.booleanValue());
    }
}
