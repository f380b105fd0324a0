package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger11 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Shared instance holding no state; each throwable goes to Timber.e.
     */
    public static final ErrorLogger11 INSTANCE = new ErrorLogger11();

    public ErrorLogger11() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
