/*
 * Logs errors from the connection-request stream opened by observeSettings; after an error, no
 * further requests are shown until observeSettings runs again.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SettingsErrorConsumer implements Consumer<Throwable> {
    public static final SettingsErrorConsumer INSTANCE = new SettingsErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Unknown error when connecting to the vpn");
    }
}
