/*
 * Shared error consumer for the startup connect in HomePresenter.connectOnStartup. It logs the
 * throwable with Timber under a fixed startup message.
 */
package app.vpn.home;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class StartupErrorLogger implements Consumer<Throwable> {
    public static final StartupErrorLogger INSTANCE = new StartupErrorLogger();

    public StartupErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Error with startup connect");
    }
}
