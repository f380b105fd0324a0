/*
 * When run, rebuilds the server sections from the controller's stored rows, city map and list-type
 * state. It passes a null selected row and false for highlighting, and skips when the view is
 * detached.
 */
package app.vpn.server.select;

public final class RefreshServerListRunnable implements io.reactivex.functions.Action {
    public final ServerListController presenter;

    public RefreshServerListRunnable(ServerListController serverListController) {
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
