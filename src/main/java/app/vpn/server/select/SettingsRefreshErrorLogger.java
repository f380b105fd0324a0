package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger2<T> implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless shared instance; each throwable is passed unchanged to Timber.a.
     */
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    public ErrorLogger2() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
