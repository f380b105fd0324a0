/*
 * Error handler for the account check in HomePresenter.checkAccountExpiry. It logs the throwable,
 * clears the loading indicator and shows the disconnected state, and skips each view step when no
 * view is attached.
 */
package app.vpn.home;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ConnectErrorConsumer implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public ConnectErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
        HomeView view = this.presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
        view = this.presenter.getView();
        if (view != null) {
            view.showDisconnected();
        }
    }
}
