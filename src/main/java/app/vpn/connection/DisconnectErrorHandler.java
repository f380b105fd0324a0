package app.vpn.connection;

import app.log.AutoTagLogger;
import rx.functions.Func1;

/**
 * Turns any error into the value false, so a failed disconnect produces a result instead of an
 * error.
 */
public final class DisconnectErrorHandler implements Func1<Throwable, Boolean> {
    public static final DisconnectErrorHandler INSTANCE = new DisconnectErrorHandler();

    /**
     * Log the disconnection error message
     *
     * @param throwable Error
     * @return always false
     */
    @Override
    public final Boolean call(Throwable throwable) {
        // The error is logged before false is returned.
        AutoTagLogger.INSTANCE.logExceptionMessage(throwable, "Failed to disconnect");
        return false;
    }
}
