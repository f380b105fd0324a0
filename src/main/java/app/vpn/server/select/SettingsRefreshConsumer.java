/*
 * Converts the access token into a row through the controller and redraws the sections with that
 * row as the selected row. It differs from SettingsConnectConsumer only in passing false for
 * highlighting.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.Tokens.AccessToken;

public final class SettingsRefreshConsumer implements io.reactivex.functions.Consumer<AccessToken> {
    public final ServerListController presenter;

    public SettingsRefreshConsumer(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final void accept(AccessToken accessToken) {
        ServerListController serverListController = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accessToken, "connectionSettings");
        // The conversion runs whether or not a view is attached. Only the redraw is skipped when
        // the view is null.
        RowItem rowItem = ServerListController.toRowItem(serverListController, accessToken);
        ServerListView serverListView = (ServerListView) this.presenter.getView();
        if (serverListView != null) {
            serverListView.showServerSections(ServerListController.getServerRows(this.presenter), ServerListController.getFastestRows(this.presenter), ServerListController.getCityRows(this.presenter), ServerListController.getListTypeState(this.presenter), rowItem, false);
        }
    }
}
