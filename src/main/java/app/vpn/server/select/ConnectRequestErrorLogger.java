package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger5<T> implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless, shared once; every throwable is forwarded unchanged to Timber.a.
     */
    public static final ErrorLogger5 INSTANCE = new ErrorLogger5();

    public ErrorLogger5() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
