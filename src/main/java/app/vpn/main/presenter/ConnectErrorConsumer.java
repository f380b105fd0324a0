/*
 * Handles a failed connect started by connectToVpn. It first re-reads the connection request
 * through observeSettings, then picks a view message from the error type: the no-network screen
 * for two exception types, the error text or a generic error for the third, and only a log entry
 * for anything else.
 */
package app.vpn.main.presenter;

import app.vpn.connection.error.NotPreparedException;
import app.vpn.error.GenericVpnException;
import app.vpn.error.NoNetworkException;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ConnectErrorConsumer implements Consumer<Throwable> {
    public final MainPresenterImpl presenter;

    public ConnectErrorConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        // Runs before any view update, for every error type.
        presenter.observeSettings();

        if (it instanceof NotPreparedException) {
            MainView view = presenter.getView();
            if (view != null) {
                view.showNoNetwork();
            }
        } else if (it instanceof NoNetworkException) {
            MainView view = presenter.getView();
            if (view != null) {
                view.showNoNetwork();
            }
        } else if (it instanceof GenericVpnException) {
            // A message goes to showErrorMessage and returns early; a null message falls through
            // to the generic showError below.
            String message = it.getMessage();
            if (message != null) {
                MainView view = presenter.getView();
                if (view != null) {
                    view.showErrorMessage(message);
                    return;
                }
            }
            MainView view = presenter.getView();
            if (view != null) {
                view.showError();
            }
        } else {
            Timber.e(it, "Unknown error when connecting to the vpn");
        }
    }
}
