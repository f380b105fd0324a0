/*
 * Builds a row from the access token through the controller, then redraws the server sections with
 * that row selected and highlighted. It differs from ServerListUpdateConsumer only in that the row
 * comes from the token.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.Tokens.AccessToken;

public final class SettingsConnectConsumer implements io.reactivex.functions.Consumer<AccessToken> {
    public final ServerListController presenter;

    public SettingsConnectConsumer(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final void accept(AccessToken accessToken) {
        ServerListController serverListController = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accessToken, "connectionSettings");
        // toRowItem runs even when no view is attached, because the view check comes after it.
        RowItem rowItem = ServerListController.toRowItem(serverListController, accessToken);
        ServerListView serverListView = (ServerListView) this.presenter.getView();
        if (serverListView != null) {
            serverListView.showServerSections(ServerListController.getServerRows(this.presenter), ServerListController.getFastestRows(this.presenter), ServerListController.getCityRows(this.presenter), ServerListController.getListTypeState(this.presenter), rowItem, true);
        }
    }
}
