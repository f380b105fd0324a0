// Stand-in for the analytics reporter kit, which is not served: a reporter for one stream. Reports
// are stored first; the send worker posts them once a batch is full, or at once when asked.
package app.reporter;

import android.content.Context;

import com.pelredex.ReportsSendWorker;

import org.json.JSONObject;

public final class Reporter implements ReporterApi {
    private final Context context;
    private final String table;
    private final Settings2 settings;

    Reporter(Context context, String table, Settings2 settings) {
        this.context = context;
        this.table = table;
        this.settings = settings;
        settings.table(table);
    }

    public void setUrl(String url) {
        settings.table(table).url = url;
    }

    public void setBackupUrl(String url) {
        settings.table(table).backupUrl = url;
    }

    @Override
    public void store(Report report) {
        settings.table(table).report = report;
    }

    @Override
    public void saveReport(JSONObject report) {
        enqueueReport(report, false);
    }

    @Override
    public void enqueueReport(JSONObject report, boolean postImmediately) {
        Database database = DatabaseProvider.getDatabase(context);
        database.insert(table, report.toString());
        if (postImmediately || database.getSize(new Database.TableInfo(table)) >= settings.batchSize) {
            ReportsSendWorker.scheduleWork(context, settings, 0);
        }
    }
}
