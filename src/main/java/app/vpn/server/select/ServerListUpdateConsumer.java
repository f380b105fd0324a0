/*
 * Redraws the server sections with the emitted row passed as the selected row and highlighting on.
 * The refresh actions pass null and false instead. It does nothing when the controller has no
 * attached view.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;

public final class ServerListUpdateConsumer implements io.reactivex.functions.Consumer<RowItem> {
    public final ServerListController presenter;

    public ServerListUpdateConsumer(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final void accept(RowItem rowItem) {
        ServerListView serverListView = (ServerListView) this.presenter.getView();
        if (serverListView != null) {
            serverListView.showServerSections(ServerListController.getServerRows(this.presenter), ServerListController.getFastestRows(this.presenter), ServerListController.getCityRows(this.presenter), ServerListController.getListTypeState(this.presenter), rowItem, true);
        }
    }
}
