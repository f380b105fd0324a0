/*
 * Error callback for the server list's connection-request subscriptions; it only logs, so the
 * failure goes no further.
 */
package app.vpn.server.select;

import timber.log.Timber;

public final class ConnectRequestErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless, shared once; every throwable is forwarded unchanged to Timber.e.
     */
    public static final ConnectRequestErrorLogger INSTANCE = new ConnectRequestErrorLogger();

    public ConnectRequestErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
