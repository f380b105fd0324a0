/*
 * Shared Rx error consumer that sends each throwable it receives to Timber at error level.
 */
package app.analytics;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AnalyticsErrorLogger implements Consumer<Throwable> {
    public static final AnalyticsErrorLogger INSTANCE = new AnalyticsErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
