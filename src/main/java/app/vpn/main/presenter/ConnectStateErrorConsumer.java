/*
 * Logs errors from the state stream set up in observeConnectedServer; the single shared instance
 * holds no state.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ConnectStateErrorConsumer implements Consumer<Throwable> {
    public static final ConnectStateErrorConsumer INSTANCE = new ConnectStateErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Error while reading connect state");
    }
}
