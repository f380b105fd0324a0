/*
 * Process-wide crash hook: install registers this handler as the default for uncaught exceptions.
 * Each crash is sent to the analytics tracker, then handed to whichever handler was the default
 * when this class loaded.
 */
package app.vpn.error;

import app.analytics.AnalyticsModule;

import com.velvivia.consumervpn.presentation.App;

import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE;
    public static Thread.UncaughtExceptionHandler defaultHandler;

    public final void install() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    // Records the crash, then passes it on to the handler installed before this one
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(thread, "thread");
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        AnalyticsModule.Companion.createAnalyticsTracker(App.Companion.getInstance()).trackError(thread, throwable);
        Thread.UncaughtExceptionHandler previousHandler = defaultHandler;
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    static {
        CrashHandler handler = new CrashHandler();
        INSTANCE = handler;
        // Captured at class load, before install can run, so it holds the earlier handler and not
        // this one, which would otherwise call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
}
