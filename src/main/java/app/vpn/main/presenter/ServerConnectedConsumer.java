/*
 * Turns each event from the connection event bus into a connect attempt, which connectToVpn
 * ignores unless the current state is DISCONNECTED.
 */
package app.vpn.main.presenter;

import app.events.Event;
import io.reactivex.functions.Consumer;

public final class ServerConnectedConsumer implements Consumer<Event.ConnectionEvent> {
    public final MainPresenterImpl presenter;

    public ServerConnectedConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Event.ConnectionEvent it) {
        presenter.connectToVpn();
    }
}
