// Stand-in for the analytics reporter kit, which is not served: POSTs reports as JSON, a table's
// rows as one array to its bulk URL, a single report to its stream URL.
package app.reporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class BatchSender {
    private BatchSender() {
    }

    /** Sends every row of the table; sent rows are deleted, failed rows kept as the listener says. */
    public static boolean sendTable(Database.TableInfo table, Settings2 settings, Database database) throws JSONException, IOException {
        Settings2.TableSettings tableSettings = settings.getTableSettings(table.name);
        List<Database.Row> rows = database.getRows(table);
        JSONArray batch = new JSONArray();
        for (Database.Row row : rows) {
            batch.put(new JSONObject(row.data));
        }
        boolean sent = post(tableSettings.url, batch.toString(), settings.timeout) == SendResult.SUCCESS;
        if (sent) {
            database.delete(rows);
            if (tableSettings.report != null) {
                tableSettings.report.onSucceeded(rows);
            }
        } else if (tableSettings.report == null || tableSettings.report.onFailed(rows)) {
            database.update(rows);
        } else {
            database.delete(rows);
        }
        return sent;
    }

    public static SendResult sendPayload(String data, Settings2.TableSettings settings) throws IOException {
        return post(settings.backupUrl != null ? settings.backupUrl : settings.url, data, 10000);
    }

    private static SendResult post(String url, String body, int timeout) throws IOException {
        if (url == null) {
            return SendResult.FAILURE;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300 ? SendResult.SUCCESS : SendResult.FAILURE;
        } finally {
            connection.disconnect();
        }
    }
}
