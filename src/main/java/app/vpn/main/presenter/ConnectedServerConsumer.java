/*
 * Shows each server reported while connected: it first passes the server to the view and then
 * switches the view to its connected-server display.
 */
package app.vpn.main.presenter;

import app.vpn.model.Server;
import io.reactivex.functions.Consumer;

public final class ConnectedServerConsumer implements Consumer<Server> {
    public final MainPresenterImpl presenter;

    public ConnectedServerConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Server it) {
        MainView view = presenter.getView();
        if (view != null) {
            view.showServer(it);
        }
        // The view is read again before the second call, and a null view skips both calls.
        MainView currentView = presenter.getView();
        if (currentView != null) {
            currentView.showConnectedServer();
        }
    }
}
