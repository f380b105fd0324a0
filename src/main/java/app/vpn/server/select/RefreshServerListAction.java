/*
 * Redraws the server sections from the controller's current rows, fastest rows, city map and
 * list-type state, with no selected row and highlighting off. It does nothing when no view is
 * attached.
 */
package app.vpn.server.select;

public final class RefreshServerListAction implements io.reactivex.functions.Action {
    public final ServerListController presenter;

    public RefreshServerListAction(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final void run() {
        ServerListView serverListView = (ServerListView) this.presenter.getView();
        if (serverListView != null) {
            serverListView.showServerSections(ServerListController.getServerRows(this.presenter), ServerListController.getFastestRows(this.presenter), ServerListController.getCityRows(this.presenter), ServerListController.getListTypeState(this.presenter), null, false);
        }
    }
}
