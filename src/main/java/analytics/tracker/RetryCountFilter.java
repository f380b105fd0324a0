/*
 * Filter that raises the retry_cnt field of a serialized event by one per filter call, only while
 * the tracker is enabled; success and failure notices are ignored.
 */
package analytics.tracker;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryCountFilter implements ResponseFilter {
    public final AnalyticsTracker tracker;

    public RetryCountFilter(AnalyticsTracker tracker) {
        this.tracker = tracker;

    }

    @Override
    public String filter(String json) {
        // When disabled the string is returned untouched; if it fails to parse, the original
        // string is returned too.
        if (AnalyticsTracker.isEnabled(tracker)) {
            try {
                JSONObject obj = new JSONObject(json);
                if (obj.has("retry_cnt")) {
                    // For example retry_cnt 0 becomes 1, and 2 on a later call with the updated
                    // string.
                    int cnt = obj.optInt("retry_cnt");
                    cnt++;
                    obj.put("retry_cnt", cnt);
                }
                json = obj.toString();
            } catch (JSONException e) {
                Log.e(AnalyticsTracker.TAG, "Error to update retry and event counters");
            }
        }
        return json;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }
}
