/*
 * Writes each last-known state from observeLastState into connectionState, so the property
 * observer reacts just as it does for live updates.
 */
package app.vpn.main.presenter;

import app.vpn.model.VpnState;
import io.reactivex.functions.Consumer;

public final class StateConsumer implements Consumer<VpnState> {
    public final MainPresenterImpl presenter;

    public StateConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(VpnState it) {
        presenter.setConnectionState(it);
    }
}
