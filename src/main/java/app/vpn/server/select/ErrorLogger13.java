package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger13 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * One shared instance without state; throwables go unchanged to Timber.e.
     */
    public static final ErrorLogger13 INSTANCE = new ErrorLogger13();

    public ErrorLogger13() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
