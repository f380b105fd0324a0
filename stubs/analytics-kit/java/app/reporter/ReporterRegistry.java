// Stand-in for the analytics reporter kit, which is not served: its entry point, holding the
// settings and handing out stream reporters and the error reporter.
package app.reporter;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelredex.ReportErrorWorker;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReporterRegistry {
    private static ReporterRegistry instance;
    private final Context context;
    private final Settings2 settings;

    private ReporterRegistry(Context context) {
        this.context = context;
        this.settings = Settings2.getInstance(context);
    }

    public static synchronized ReporterRegistry getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ReporterRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public void setBatchSize(int batchSize) {
        settings.batchSize = batchSize;
    }

    public void setTimeout(int timeout) {
        settings.timeout = timeout;
    }

    public void setMaxRetries(int maxRetries) {
        settings.maxRetries = maxRetries;
    }

    public void setDebug(boolean debug) {
        settings.debug = debug;
    }

    public void setEnvironment(ReporterSettings.Environment environment) {
        settings.environment = environment;
    }

    public void setCompressed(boolean compressed) {
        settings.compressed = compressed;
    }

    public Reporter createReporter(String table) {
        return new Reporter(context, table, settings);
    }

    public ErrorReporter getErrorReporter() {
        return new ErrorReporter();
    }

    /** Hands an error text to ReportErrorWorker, which posts it to the first stream's URL. */
    public final class ErrorReporter {
        public void report(String message) {
            try {
                JSONObject report = new JSONObject().put("table", settings.defaultTable).put("event_name", "reporter_error")
                        .put("string_value", message).put("install_id", "").put("session_id", "");
                WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(ReportErrorWorker.class)
                        .setInputData(new Data.Builder().putString("EXTRA_REPORT_JSON", report.toString()).build()).build());
            } catch (JSONException e) {
                Logger.error(e, "Failed to build error report");
            }
        }
    }
}
