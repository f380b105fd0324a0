package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger12 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless shared instance; every throwable is handed unchanged to Timber.e.
     */
    public static final ErrorLogger12 INSTANCE = new ErrorLogger12();

    public ErrorLogger12() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
