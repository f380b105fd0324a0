package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger10 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * One shared stateless instance; throwables pass unchanged to Timber.e.
     */
    public static final ErrorLogger10 INSTANCE = new ErrorLogger10();

    public ErrorLogger10() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
