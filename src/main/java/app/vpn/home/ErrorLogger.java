/*
 * Shared stateless error consumer that logs throwables with Timber, used for the fire-and-forget
 * subscriptions in HomePresenter.start.
 */
package app.vpn.home;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
