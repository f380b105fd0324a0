/*
 * Bridges the tracker's listener interface to the reporter: filters are wrapped in
 * ListSendStatusListener and stored, and events are either saved or enqueued.
 */
package app.analytics;

import app.reporter.ReporterApi;
import analytics.tracker.ResponseFilter;
import analytics.tracker.TrackerListener;

import org.json.JSONObject;

public final class AnalyticsReporterAdapter implements TrackerListener {
    public final ReporterApi reporter;

    public AnalyticsReporterAdapter(ReporterApi reporter) {
        this.reporter = reporter;
    }

    @Override
    public void setFilter(ResponseFilter sendStatusListener) {
        reporter.store(new ListSendStatusListener(sendStatusListener));
    }

    @Override
    public void sendJson(JSONObject eventJson) {
        reporter.saveReport(eventJson);
    }

    /**
     * Unlike the one-argument overload, this passes the immediate-post flag through to
     * enqueueReport.
     */
    @Override
    public void sendJson(JSONObject eventJson, boolean postImmediately) {
        reporter.enqueueReport(eventJson, postImmediately);
    }
}
