/*
 * Destination for tracker events, taking JSON with or without a force flag, plus a ResponseFilter.
 */
package analytics.tracker;

import org.json.JSONObject;

public interface TrackerListener {
    void setFilter(ResponseFilter filter);
    void sendJson(JSONObject json,  boolean force);
    void sendJson(JSONObject json);
}
