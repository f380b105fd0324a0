/*
 * Logs errors from the connected-server stream opened by observeConnectedServerChanges; after an
 * error that stream stops until the method runs again.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ConnectedServerErrorConsumer implements Consumer<Throwable> {
    public static final ConnectedServerErrorConsumer INSTANCE = new ConnectedServerErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Unknown error when obtaining connected server");
    }
}
