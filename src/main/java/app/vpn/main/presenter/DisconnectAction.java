/*
 * Runs when the disconnect call from MainPresenterImpl.disconnect completes, and re-reads the
 * connection request through observeSettings.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Action;

public final class DisconnectAction implements Action {
    public final MainPresenterImpl presenter;

    public DisconnectAction(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.observeSettings();
    }
}
