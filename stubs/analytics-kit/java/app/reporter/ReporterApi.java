// Stand-in for the analytics reporter kit, which is not served: what a stream reporter offers.
package app.reporter;

import org.json.JSONObject;

public interface ReporterApi {
    void store(Report report);

    void saveReport(JSONObject report);

    void enqueueReport(JSONObject report, boolean postImmediately);
}
