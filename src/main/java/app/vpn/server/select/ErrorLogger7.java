/*
 * Logs each error from an Rx stream through Timber at error level. INSTANCE is one shared,
 * stateless copy.
 */
package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger7 implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger7 INSTANCE = new ErrorLogger7();

    public ErrorLogger7() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
