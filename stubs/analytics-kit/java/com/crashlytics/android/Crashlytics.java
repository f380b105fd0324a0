// Stand-in for the Crashlytics kit, which is not served: on start it opens a crash-report session
// and records each uncaught exception before handing it to the handler installed before it.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import crash.report.CrashReportContext;
import io.fabric.sdk.android.Kit;

/**
 * Unlike the real Crashlytics kit, this stub uploads nothing and has no static log or logException
 * calls.
 */
public class Crashlytics extends Kit {
    @Override
    protected void onStart(Context context) {
        CrashReportContext session = new CrashReportContext(context);
        try {
            session.startSession("Crashlytics stand-in");
        } catch (Exception e) {
            Log.w("Crashlytics", "Could not open the crash-report session", e);
        }
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                session.recordCrash(thread, error);
            } catch (Exception e) {
                Log.w("Crashlytics", "Could not record the crash", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
