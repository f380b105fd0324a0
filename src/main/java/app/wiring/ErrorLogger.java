/*
 * Rx error consumer that logs each throwable through Timber at error level.
 */
package app.wiring;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
