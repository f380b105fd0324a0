package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger9 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Stateless single instance forwarding each throwable unchanged to Timber.e.
     */
    public static final ErrorLogger9 INSTANCE = new ErrorLogger9();

    public ErrorLogger9() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
