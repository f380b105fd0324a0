/*
 * Looks up the advertising id off the main thread and, when it is non-empty, posts a GaidUpdater
 * to the main looper to store it. A null result, an empty id or any exception ends the run with at
 * most a log line.
 */
package analytics.tracker;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class GaidFetcher implements Runnable {
    public final AnalyticsTracker tracker;
    public final Application application;

    public GaidFetcher(AnalyticsTracker tracker,Application application) {
        this.tracker = tracker;
        this.application = application;
    }

    @Override
    public void run() {
        try {
            // getAdvertisingIdInfo blocks and must not run on the main thread, which is why this
            // runs on the thread startGaidFetch creates.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.application);
            if (adInfo != null) {
                String gaId = adInfo.getId();
                if (!TextUtils.isEmpty(gaId)) {
                    // A new Handler on the main looper moves the store onto the main thread.
                    new Handler(this.application.getMainLooper()).post(new GaidUpdater(this, gaId));
                } else {
                    Log.w(AnalyticsTracker.TAG, "Add gaId to analytics param is failed. gaId is empty");
                }
            }
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
            Log.e(AnalyticsTracker.TAG, "Error of getting gaId we have problem with GooglePlayServices", e);
        } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
            Log.e(AnalyticsTracker.TAG, "Error of getting gaId we have problem with GooglePlayServices", e);
        } catch (Exception e) {
            Log.e(AnalyticsTracker.TAG, "Error of getting gaId", e);
        }
    }
}
