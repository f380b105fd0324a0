// Stand-in for the analytics reporter kit, which is not served: its log.
package app.reporter;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Reporter";

    private Logger() {
    }

    public static void log(String tag, String message, int level) {
        Log.println(level, tag, String.valueOf(message));
    }

    /** Logs the error and returns the text that an error report carries. */
    public static String error(Throwable error, String message) {
        Log.e(TAG, message, error);
        return message + ": " + error;
    }
}
