package app.vpn.server.select;

import timber.log.Timber;

public final class ErrorLogger6 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Shared stateless instance passing each throwable unchanged to Timber.e.
     */
    public static final ErrorLogger6 INSTANCE = new ErrorLogger6();

    public ErrorLogger6() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
