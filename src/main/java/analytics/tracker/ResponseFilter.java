/*
 * Contract for rewriting an event's JSON string and receiving success or failure notices.
 */
package analytics.tracker;

public interface ResponseFilter {
    String filter(String json);
    void onSuccess();
    void onFailure();
}
