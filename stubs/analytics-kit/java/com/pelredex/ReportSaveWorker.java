// Stand-in for the analytics reporter kit, which is not served: saves a report handed to it as
// work input ("EXTRA_REPORT_JSON", with its "table") into the report database.
package com.pelredex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reporter.DatabaseProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSaveWorker extends Worker {
    public ReportSaveWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString("EXTRA_REPORT_JSON");
        try {
            JSONObject report = new JSONObject(json);
            DatabaseProvider.getDatabase(getApplicationContext()).insert(report.optString("table"), json);
            return Result.success();
        } catch (JSONException | NullPointerException e) {
            return Result.failure();
        }
    }
}
