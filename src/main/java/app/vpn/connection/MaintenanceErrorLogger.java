package app.vpn.connection;

import app.log.AutoTagLogger;
import rx.functions.Action1;

/**
 * Stateless error callback with one shared INSTANCE. It only logs and never rethrows.
 */
public final class MaintenanceErrorLogger implements Action1<Throwable> {
    public static final MaintenanceErrorLogger INSTANCE = new MaintenanceErrorLogger();

    /**
     * Log any error that occurs when retrieving the maintenance status
     */
    @Override
    public final void call(Throwable throwable) {
        // The fixed message is logged together with the throwable.
        AutoTagLogger.INSTANCE.logExceptionMessage(throwable, "Failed to retrieve and update maintenance state");
    }
}
