/*
 * Logs errors from the last-state stream opened in observeConnectState; that stream stays ended
 * until observeConnectState runs again.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class StateErrorConsumer implements Consumer<Throwable> {
    public static final StateErrorConsumer INSTANCE = new StateErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Error while reading connect state");
    }
}
