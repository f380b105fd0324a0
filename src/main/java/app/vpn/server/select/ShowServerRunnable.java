/*
 * An Action that, when run, shows the captured fastest row as the selected server in the view.
 * Only a FastestRowItem is accepted, and nothing happens when the controller has no attached view.
 */
package app.vpn.server.select;

import app.servers.row.FastestRowItem;

public final class ShowServerRunnable implements io.reactivex.functions.Action {
    public final ServerListController presenter;
    public final FastestRowItem server;

    public ShowServerRunnable(ServerListController serverListController, FastestRowItem fastestRowItem) {
        this.presenter = serverListController;
        this.server = fastestRowItem;
    }

    @Override
    public final void run() {
        ServerListView serverListView = (ServerListView) this.presenter.getView();
        if (serverListView != null) {
            serverListView.showServerSelected(this.server);
        }
    }
}
