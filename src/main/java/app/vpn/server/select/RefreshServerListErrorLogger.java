package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger3<T> implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Shared stateless instance that hands every throwable straight to Timber.a.
     */
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    public ErrorLogger3() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
