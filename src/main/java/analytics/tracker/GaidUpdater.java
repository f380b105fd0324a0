/*
 * Runs on the main thread to store a fetched advertising id in PrefsStore, reaching the
 * Application through the fetcher's tracker.
 */
package analytics.tracker;

import android.util.Log;

import app.analytics.prefs.PrefsStore;

public class GaidUpdater implements Runnable {
    public final GaidFetcher fetcher;
    public final String gaid;

    public GaidUpdater(GaidFetcher fetcher, String gaid) {
        this.fetcher = fetcher;
        this.gaid = gaid;
    }

    @Override
    public void run() {
        PrefsStore.setGaid(AnalyticsTracker.getApplication(this.fetcher.tracker), this.gaid);
        Log.d(AnalyticsTracker.TAG, "GAID is updated");
    }
}
