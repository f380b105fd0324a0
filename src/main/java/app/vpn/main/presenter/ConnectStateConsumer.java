/*
 * Feeds each state from the deduplicated observeState stream into the presenter's connectionState
 * property, whose observer then reacts to the change.
 */
package app.vpn.main.presenter;

import app.vpn.model.VpnState;
import io.reactivex.functions.Consumer;

public final class ConnectStateConsumer implements Consumer<VpnState> {
    public final MainPresenterImpl presenter;

    public ConnectStateConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(VpnState it) {
        presenter.setConnectionState(it);
    }
}
