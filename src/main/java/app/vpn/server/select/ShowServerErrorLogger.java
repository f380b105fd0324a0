/*
 * Logs a failed Rx stream's throwable at error level; as the onError consumer it takes the error
 * as handled, and the stream that raised it has already stopped.
 */
package app.vpn.server.select;

import timber.log.Timber;

public final class ShowServerErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * One shared instance without state; throwables go unchanged to Timber.e.
     */
    public static final ShowServerErrorLogger INSTANCE = new ShowServerErrorLogger();

    public ShowServerErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
