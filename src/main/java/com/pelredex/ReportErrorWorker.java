/*
 * Background WorkManager job that takes a JSON error report from its input data and posts it with
 * BatchSender, using the settings of the table named in the report. doWork parses the input string
 * and calls sendReport. A missing input, a parse failure or a send exception is passed to
 * reportError, which hands a message to the registry's error reporter. The job returns success in
 * every case, so WorkManager never retries it.
 */
package com.pelredex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reporter.BatchSender;
import app.reporter.Logger;
import app.reporter.ReporterRegistry;
import app.reporter.SendResult;
import app.reporter.Settings2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportErrorWorker extends Worker {
    public static final String TAG = ReportErrorWorker.class.getSimpleName();

    public static void reportError(Context context, String message) {
        ReporterRegistry.getInstance(context).getErrorReporter().report(message);
    }

    /**
     * Settings source, loaded in the constructor; sendReport reads per-table send settings from
     * it.
     */
    public Settings2 storage;

    public ReportErrorWorker(@NonNull final Context context, @NonNull final WorkerParameters params) {
        super(context, params);
        storage = Settings2.getInstance(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // getString gives null when the key is absent, and the else branch handles that case.
            final String json_data = getInputData().getString("EXTRA_REPORT_JSON");
            if (json_data != null) {
                final JSONObject report_json = new JSONObject(json_data);
                sendReport(report_json);
            } else {
                Logger.log(TAG, "Failed to report error json is null", 2);
                reportError(
                        getApplicationContext(),
                        Logger.error(
                                new NullPointerException("Error data is null"),
                                "Failed to report error json is null"
                        )
                );
            }
        } catch (final IOException e) {
            reportError(getApplicationContext(), Logger.error(e, "Error sending error report:" + e.toString()));
        } catch (final JSONException e) {
            Logger.log(TAG, "Failed to create message" + e, 2);
            reportError(getApplicationContext(), Logger.error(e, "Failed to create message"));
        } catch (final Exception e) {
            Logger.log(TAG, "Failed to report error", 2);
            reportError(getApplicationContext(), Logger.error(e, "Failed to report error"));
        }
        // This is reached after a send and after every caught failure, so a failed report is never
        // retried by WorkManager.
        return Result.success();
    }

    public final void sendReport(final JSONObject jsonObject) throws IOException {
        final String data = jsonObject.toString();
        // optString does not throw when the report has no table field, so such a report still
        // reaches getTableSettings.
        final String table = jsonObject.optString("table");
        SendResult result = BatchSender.sendPayload(data, this.storage.getTableSettings(table));
        // A non-SUCCESS result is only logged and nothing is thrown, so doWork still ends the run
        // normally.
        if (result != SendResult.SUCCESS) {
            Logger.log(ReportErrorWorker.class.getSimpleName(), "Failed to send error report to server", 2);
        }
    }
}
