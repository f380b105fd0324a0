package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger8 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Shared instance with no state; every throwable goes straight to Timber.e.
     */
    public static final ErrorLogger8 INSTANCE = new ErrorLogger8();

    public ErrorLogger8() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
