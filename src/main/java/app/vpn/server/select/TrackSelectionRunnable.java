/*
 * When run, hands the shared ConnectionEvent instance to the controller's VpnController as an
 * on-connect listener.
 */
package app.vpn.server.select;

import app.wiring.events.AppEvent.ConnectionEvent;

public final class TrackSelectionRunnable implements io.reactivex.functions.Action {
    public final ServerListController presenter;

    public TrackSelectionRunnable(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final void run() {
        ServerListController.getVpnController(this.presenter).addOnConnectListener(ConnectionEvent.INSTANCE);
    }
}
