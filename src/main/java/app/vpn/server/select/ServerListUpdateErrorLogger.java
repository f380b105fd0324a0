/*
 * Reports an Rx stream's failure by logging the throwable at error level and nothing more; by the
 * time it runs, the stream that failed has already ended.
 */
package app.vpn.server.select;

import timber.log.Timber;

/**
 * One stateless shared instance; every throwable goes unchanged to Timber.e.
 */
public final class ServerListUpdateErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ServerListUpdateErrorLogger INSTANCE = new ServerListUpdateErrorLogger();

    public ServerListUpdateErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
