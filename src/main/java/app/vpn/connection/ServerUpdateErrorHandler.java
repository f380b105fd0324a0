/*
 * Stateless error callback, shared through INSTANCE, that logs a failed server update together
 * with its exception and does not rethrow it.
 */
package app.vpn.connection;

import app.log.AutoTagLogger;

public final class ServerUpdateErrorHandler
        implements rx.functions.Action1<Throwable> {
    public static final ServerUpdateErrorHandler INSTANCE = new ServerUpdateErrorHandler();

    public ServerUpdateErrorHandler() {
    }

    @Override
    public final void call(Throwable it) {
        AutoTagLogger instance = AutoTagLogger.INSTANCE;
        instance.logExceptionMessage(it, "Failed to update server");
    }

}
