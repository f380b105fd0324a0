/*
 * Error consumer for an Rx subscription: the throwable is logged at error level, and nothing is
 * retried or rethrown, so the error counts as handled.
 */
package app.vpn.server.select;

import timber.log.Timber;

public final class SettingsRefreshErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless shared instance; each throwable is passed unchanged to Timber.e.
     */
    public static final SettingsRefreshErrorLogger INSTANCE = new SettingsRefreshErrorLogger();

    public SettingsRefreshErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
