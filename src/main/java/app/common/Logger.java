/*
 * Forwards errors and their messages to Timber.e, so what is printed depends on the Timber trees
 * planted.
 */
package app.common;

import timber.log.Timber;

/**
 * The app's error log, through Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable error, String message) {
        Timber.e(error, message);
    }
}
