package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.AppTestRunner;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;
import app.reporter.Database;
import app.reporter.DatabaseProvider;
import app.vpn.error.CrashHandler;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Events, their delivery to the ingest stand-in, error reports and crash capture. */
@RunWith(AppTestRunner.class)
public class AnalyticsTest {
    private Application app;
    private AnalyticsTrackerApi tracker;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // A direct executor makes scheduled work synchronous, so the table counts read right after
        // a call do not race with background threads.
        Executor direct = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        // The delegate is installed before the tracker is fetched, so everything the tracker
        // schedules from here runs on the direct executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(direct), true));
        tracker = ((AppComponentImpl) ComponentHolder.INSTANCE.getComponent()).analyticsTrackerProvider.get();
    }

    private int stored() {
        Database database = DatabaseProvider.getDatabase(app);
        // Counts rows in the same database and table the tracker writes its events to.
        return database.getSize(new Database.TableInfo("vpn_events"));
    }

    /**
     * Polls up to 100 rounds of 50 ms, about five seconds, until at least count received events
     * contain eventName. Each round idles the main looper so callbacks posted there run. The
     * method returns whatever it last saw even if the count was never reached, leaving the
     * caller's assertions to fail.
     */
    private List<String> received(String eventName, int count) throws InterruptedException {
        List<String> events = StandIn.receivedEvents();
        for (int i = 0; i < 100 && events.stream().filter(e -> e.contains(eventName)).count() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            events = StandIn.receivedEvents();
        }
        return events;
    }

    @Test
    public void eventsAreStoredThenSentInABatch() throws Exception {
        // Sets the active network to a connected Wi-Fi network, on which stored events are sent.
        // The next test keeps Robolectric's default network, where they are not.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tracker.setParam("user_id3", "alice@example.com");
        for (int i = 0; i < 7; i++) {
            tracker.trackEvent(LaunchSource.VPN, ConnectionAction.CONNECT);
        }
        // All seven connects are still in the table; nothing has been sent before the next event.
        assertEquals(7, stored());

        tracker.trackEvent(LaunchSource.VPN, ConnectionAction.DISCONNECT);
        List<String> events = received("\"disconnect\"", 1);
        JSONObject sent = null;
        // If several received events match, the last one is used.
        for (String event : events) {
            if (event.contains("\"disconnect\"")) {
                sent = new JSONObject(event);
            }
        }
        assertEquals("vpn", sent.getString("event_name"));
        assertEquals("alice@example.com", sent.getString("user_id3"));
        assertEquals(app.getPackageName(), sent.getString("app_name"));
        // Zero rows afterwards shows that the delivered events were deleted from the table, not
        // only copied.
        assertEquals(0, stored());
    }

    @Test
    public void eventsStayStoredOnADisallowedNetworkOrOffline() {
        for (int i = 0; i < 8; i++) {
            tracker.trackEvent(LaunchSource.VPN, ConnectionAction.CONNECT);
        }
        // On Robolectric's default network all eight events stay stored, where the Wi-Fi test had
        // them sent.
        assertEquals("a metered network cannot be kept from roaming", 8, stored());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tracker.trackEvent(LaunchSource.VPN, ConnectionAction.CONNECT);
        // With no network at all, the ninth event is still stored, so events are kept for later
        // rather than dropped.
        assertEquals(9, stored());
    }

    @Test
    public void crashesAreRecordedThenHandedOn() {
        Throwable[] handed = new Throwable[1];
        // The handler CrashHandler hands crashes on to is replaced by one that only captures them,
        // so the test can see what was passed on.
        CrashHandler.defaultHandler = (thread, error) -> handed[0] = error;
        IllegalStateException crash = new IllegalStateException("boom");
        // The runtime would make this same call for an uncaught throw. The assertions need this
        // handler to both record the crash and delegate it.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, handed[0]);
        assertEquals(1, stored());
    }
}
