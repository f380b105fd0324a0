package app.analytics;

/**
 * Tracking surface used by callers, implemented by AnalyticsTracker.
 */
public interface AnalyticsTrackerApi {

    /**
     * Tracks the event.
     */
    void trackEvent(LaunchSource event, ConnectionAction value);

    /**
     * Sets a parameter on the tracker.
     */
    void setParam(String paramKey, String paramValue);
}
