package app.vpn.server.select;

import timber.log.Timber;

/**
 * One stateless shared instance; every throwable goes unchanged to Timber.a.
 */
public final class ErrorLogger1<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger1 INSTANCE = new ErrorLogger1();

    public ErrorLogger1() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
