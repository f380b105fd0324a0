/*
 * Adapts the tracker's ResponseFilter to the reporter's Report callbacks, signalling success or
 * failure and letting the filter rewrite rows that failed.
 */
package app.analytics;

import app.reporter.Database;
import app.reporter.Report;
import analytics.tracker.ResponseFilter;

import java.util.List;

public final class ListSendStatusListener implements Report {
    public final ResponseFilter listener;

    public ListSendStatusListener(ResponseFilter listener) {
        this.listener = listener;
    }

    // Rows that failed to send are passed through the filter before being kept
    @Override
    public boolean onFailed(List<? extends Database.Row> list) {
        listener.onFailure();
        // Each row's data is replaced in place by the filter's result; an empty list still calls
        // onFailure and then rewrites nothing.
        for (Database.Row row : list) {
            row.data = listener.filter(row.data);
        }
        return true;
    }

    @Override
    public void onSucceeded(List<? extends Database.Row> list) {
        listener.onSuccess();
    }
}
