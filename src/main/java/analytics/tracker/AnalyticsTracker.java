/*
 * Builds analytics events as JSON and passes them to a TrackerListener. The constructor loads the
 * stored event counter and install id, starts a background advertising-id lookup, fills
 * extraParams with the stored advertising id, package name and Android ID, and gives the listener
 * a RetryCountFilter bound to this tracker. Each track or trackError call raises and stores the
 * counter, builds the base event, merges extraParams over it and sends it. The enabled flag
 * decides whether counter fields go into events.
 */
package analytics.tracker;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.prefs.PrefsStore;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    static final String TAG = "AnalyticsTrackerImpl";
    public boolean enabled = false;
    public TrackerListener listener;
    public String sessionId;
    public static String androidIdKey = "user_id";
    public static String gaidKey = "user_id2";
    public static String appNameKey = "app_name";
    public Map<String, String> extraParams = new HashMap<>();
    /**
     * The 'Z' is literal text, so only the UTC zone set in the constructor makes that suffix
     * correct.
     */
    public SimpleDateFormat dateFormat;
    public String installId;
    public int eventCount;
    public List<JSONObject> pendingEvents = new ArrayList<>();
    public long startTime;
    public Application application;

    public AnalyticsTracker(final TrackerListener listener, Application application) {
        this.application = application;
        this.listener = listener;
        this.sessionId = UUID.randomUUID().toString();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.eventCount = PrefsStore.getEventCount(application);
        this.initInstallId(application);
        this.startGaidFetch(application);
        // putGaid reads only what PrefsStore already holds; the lookup started just before
        // finishes asynchronously on another thread and writes to PrefsStore, never to
        // extraParams.
        this.putGaid();
        this.putAppName(application);
        this.putAndroidId(application);
        this.listener.setFilter(new RetryCountFilter(this));
        this.startTime = System.currentTimeMillis();
    }

    public static boolean isEnabled(AnalyticsTracker tracker) {
        return tracker.enabled;
    }

    public static Application getApplication(AnalyticsTracker tracker) {
        return tracker.application;
    }

    /**
     * app_ver falls back to -1 when the package lookup fails; extraParams are not included here,
     * callers add them afterwards with addExtraParams.
     */
    public final JSONObject buildEvent(String eventName, String stringValue, JSONObject extras) throws JSONException {
        int appVer;
        try {
            PackageInfo pInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
            appVer = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            appVer = -1;
            Log.w("ERROR", e);
        }
        JSONObject result = new JSONObject();
        result.put("event_name", eventName);
        result.put("string_value", stringValue);
        result.put("app_ver", appVer);
        result.put("os", "android");
        result.put("os_ver", Build.VERSION.SDK_INT);
        result.put("protocol_ver", 1.5d);
        result.put("session_id", this.sessionId);
        result.put("install_id", this.installId);
        result.put("client_date", this.dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        // An event built while disabled carries no retry_cnt, and RetryCountFilter only raises an
        // existing retry_cnt, so such an event never gains one.
        if (this.enabled) {
            result.put("event_cnt", this.eventCount);
            result.put("retry_cnt", 0);
        }
        if (extras != null) {
            result.put("exdata", extras);
        }
        return result;
    }

    /**
     * Runs after buildEvent, so an extra with the same name as a built field replaces it; for
     * example putParam("os", "x") makes every later event report os "x".
     */
    public final JSONObject addExtraParams(JSONObject json) throws JSONException {
        for (Map.Entry<String, String> entry : this.extraParams.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }

    /**
     * The value is stored under gaidKey ("user_id2").
     */
    public final void putGaid() {
        String id = PrefsStore.getGaid(this.application);
        if (!TextUtils.isEmpty(id)) {
            this.extraParams.put(gaidKey, id);
        }
    }

    public final void putAppName(Application application) {
        this.extraParams.put(appNameKey, application.getPackageName());
    }

    /**
     * An empty value is accepted; only an empty or null name or a null value is ignored.
     */
    public void putParam(String name, String value) {
        if (!TextUtils.isEmpty(name) && value != null) {
            this.extraParams.put(name, value);
        }
    }

    /**
     * The counter is stored before the event is built, so a later failure in building or sending
     * still uses up a number; every exception is logged and swallowed.
     */
    public void track(String eventName, String stringValue, boolean aSync) {
        try {
            this.incrementEventCount();
            JSONObject jsonObject = this.buildEvent(eventName, stringValue, null);
            this.addExtraParams(jsonObject);
            this.listener.sendJson(jsonObject, aSync);
        } catch (Exception ex) {
            Log.w(AnalyticsTracker.TAG, ex);
        }
    }

    public void trackError(Thread thread, Throwable error) {
        this.incrementEventCount();
        StringWriter stringWriter = new StringWriter();
        error.printStackTrace(new PrintWriter(stringWriter));
        String stackTrace = stringWriter.toString();
        // 131047 kept characters plus the 24-character marker make exactly 131071, the cap.
        if (stackTrace.length() > 131071) {
            stackTrace = stackTrace.substring(0, 131047) + " [stack trace too large]";
        }
        JSONObject json = new JSONObject();
        try {
            json.put("message", error.getMessage());
            json.put("thread", thread.getName());
            json.put("stack", stackTrace);
            // The error's canonical class name becomes string_value, while message, thread name
            // and stack go under exdata.
            JSONObject event = this.buildEvent("error", error.getClass().getCanonicalName(), json);
            this.addExtraParams(event);
            this.listener.sendJson(event);
        } catch (JSONException e) {
            Log.w("ERROR", e);
        }
    }

    public void track(String eventName, String stringValue) {
        this.track(eventName, stringValue, false);
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    // Wraps back to zero instead of overflowing, then persists the counter.
    public final void incrementEventCount() {
        int val = this.eventCount < Integer.MAX_VALUE ? this.eventCount + 1 : 0;
        this.eventCount = val;
        PrefsStore.setEventCount(this.application, this.eventCount);
    }

    public final void putAndroidId(Application application) {
        try {
            // A null id is stored as is; an exception leaves androidIdKey unset.
            String androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
            this.extraParams.put(androidIdKey, androidId);
        } catch (Exception ex) {
            Log.w(AnalyticsTracker.TAG, "Error get userId2", ex);
        }
    }

    public final void initInstallId(Application application) {
        this.installId = PrefsStore.getInstallId(application);
        // A new random id is made and stored only when none is stored, so later constructions
        // reuse the same id.
        if (TextUtils.isEmpty(this.installId)) {
            this.installId = UUID.randomUUID().toString();
            PrefsStore.setInstallId(application, this.installId);
        }
    }

    public final void startGaidFetch(Application application) {
        // Each call starts a new thread; its result reaches the app only through PrefsStore.
        new Thread(new GaidFetcher(this,application)).start();
    }
}
