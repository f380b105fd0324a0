package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger4<T> implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * One shared instance without state; throwables go unchanged to Timber.a.
     */
    public static final ErrorLogger4 INSTANCE = new ErrorLogger4();

    public ErrorLogger4() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
