package app.vpn.connection;

import app.log.AutoTagLogger;

public final class ServerUpdateErrorHandler<T>
        implements j.c.b_2<Throwable> {
    /**
     * Holds no state, so every caller shares one instance. Errors are logged and never rethrown.
     */
    public static final ServerUpdateErrorHandler INSTANCE = new ServerUpdateErrorHandler();

    public ServerUpdateErrorHandler() {
    }

    @Override
    public final void a(Throwable it) {
        AutoTagLogger instance = AutoTagLogger.INSTANCE;
        instance.e(it, "Failed to update server");
    }

}
