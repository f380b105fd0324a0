/*
 * Exercises home and its connection tab end to end. setUp starts StandIn, takes the component
 * graph, builds an EngineHost and removes the VPN consent step; tests then save credentials and
 * open home either directly through open() or through launch(), which goes via SplashActivity.
 * until() calls host.deliverPending() on every poll rather than idling the main looper itself.
 * Connection state is read from the connect button's ConnectionStateView and notifications from
 * the shadow NotificationManager, and connect() waits for both before a test asserts. The startup
 * tests change the stored settings, through ConnectionManager or through the SettingsActivity
 * screen, and check what the next launch does with them.
 */
package com.velvivia.consumervpn.presentation.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;

import app.AppTestRunner;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;
import app.vpn.engine.EngineHost;
import app.vpn.model.Credentials;
import app.vpn.model.Tokens;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.velvivia.consumervpn.presentation.features.widget.ConnectionStateView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/** Home and its connection tab, against the API and engine stand-ins. */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {
    private Application app;
    private AppComponentImpl graph;
    /**
     * Built on the application; until() calls its deliverPending() on each poll, which is how
     * connection states advance while a test waits.
     */
    private EngineHost host;
    private HomeActivity home;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        graph = (AppComponentImpl) ComponentHolder.INSTANCE.getComponent();
        host = new EngineHost(app);
        ShadowVpnService.setPrepareResult(null);
    }

    /**
     * Saves credentials before building home, then returns once the status text has been filled
     * in, that is, once home shows a first connection state.
     */
    private void open(String username, String password) throws InterruptedException {
        graph.provideCredentialsProvider().saveCredentials(new Credentials(username, password)).blockingAwait();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> !text(R.id.statusText).isEmpty());
    }

    /**
     * Up to 200 polls 25 ms apart, about 5 seconds, calling deliverPending() after each sleep and
     * before the next check; a timeout is silent, so the asserts after it report the failure.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            host.deliverPending();
        }
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The connect button is a ConnectionStateView, and its State is what the screen shows for the
     * connection.
     */
    private ConnectionStateView.State state() {
        return ((ConnectionStateView) home.findViewById(R.id.connectButton)).getState();
    }

    /**
     * Every notification posted through the app's NotificationManager, as recorded by
     * Robolectric's shadow.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Waits until the button shows CONNECTED and a notification has been posted, since the
     * disconnect test reads that notification straight away.
     */
    private void connect() throws InterruptedException {
        home.findViewById(R.id.connectButton).performClick();
        until(() -> state() == ConnectionStateView.State.CONNECTED && !notifications().isEmpty());
    }

    @Test
    public void opensOnTheConnectionTabDisconnected() throws Exception {
        open("alice@example.com", "correct-horse");
        // A fresh home opens on item 0, disconnected, with the fastest-server label as its server
        // text.
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals(ConnectionStateView.State.DISCONNECTED, state());
        assertEquals(home.getString(R.string.connection_status_disconnected), text(R.id.statusText));
        assertEquals(home.getString(R.string.row_server_fastest), text(R.id.serverText));
    }

    @Test
    public void connectsAndShowsTheServerAndNotification() throws Exception {
        open("alice@example.com", "correct-horse");
        connect();
        assertEquals(home.getString(R.string.connection_status_connected), text(R.id.statusText));
        // The server text ends with ", " and the connected server's country, for example
        // "Frankfurt, Germany" in the last test.
        assertTrue(text(R.id.serverText).endsWith(", " + graph.provideVpnConnectionService().observeConnectedServer().blockingGet().getLocation().getCountry()));
        // Exactly one notification is posted while connected.
        assertEquals(1, notifications().size());
        // The connecting notification carries no time, so it shows no chronometer either.
        assertFalse(graph.provideVpnNotificationFactory().createConnectingNotification().getNotification().extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
    }

    @Test
    public void disconnectsFromTheButtonAndFromTheNotification() throws Exception {
        open("alice@example.com", "correct-horse");
        connect();
        // A second click on the connect button disconnects; the wait also requires the
        // notification list to be empty, so the ongoing notification must be removed.
        home.findViewById(R.id.connectButton).performClick();
        until(() -> state() == ConnectionStateView.State.DISCONNECTED && notifications().isEmpty());
        assertTrue(notifications().isEmpty());

        connect();
        Notification ongoing = notifications().get(0);
        // Sending the first action's PendingIntent of the ongoing notification must disconnect
        // just as the button did.
        ongoing.actions[0].actionIntent.send();
        until(() -> state() == ConnectionStateView.State.DISCONNECTED && notifications().isEmpty());
        assertEquals(ConnectionStateView.State.DISCONNECTED, state());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void expiredAccountIsShownThenLogsOut() throws Exception {
        // This account is expected to be expired, so home makes homeMessage visible, and its
        // logout button then starts LoginActivity.
        open("bob@example.com", "battery-staple");
        until(() -> home.findViewById(R.id.homeMessage).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeMessage).getVisibility());

        home.findViewById(R.id.logoutButton).performClick();
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the app from its launch screen and follows it to the home it opens. */
    private void launch() throws InterruptedException {
        // The splash screen starts its next activity on the application, so the intent is taken
        // from the application's shadow and used to build a new HomeActivity; each call replaces
        // home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        until(() -> !text(R.id.statusText).isEmpty());
    }

    @Test
    public void eachLaunchConnectsOnItsOwnWhenTheStartupOptionSaysSo() throws Exception {
        graph.provideCredentialsProvider().saveCredentials(new Credentials("alice@example.com", "correct-horse")).blockingAwait();
        launch();
        // With the stored startup option as it is by default, a launch leaves the connection down.
        assertEquals(ConnectionStateView.State.DISCONNECTED, state());

        // Storing FASTEST_SERVER as the startup status through ConnectionManager makes the next
        // launch connect on its own.
        Tokens.ConnectionInfo settings = graph.provideConnectionManager().getSettings().blockingGet();
        settings.setStatus(Tokens.ConnectionInfo.ConnectionStatus.FASTEST_SERVER);
        graph.provideConnectionManager().updateSettings(settings).blockingAwait();
        launch();
        until(() -> state() == ConnectionStateView.State.CONNECTED);
        assertEquals(ConnectionStateView.State.CONNECTED, state());
    }

    @Test
    public void theLocationPickedInSettingsIsWhereEachLaunchConnects() throws Exception {
        graph.provideCredentialsProvider().saveCredentials(new Credentials("alice@example.com", "correct-horse")).blockingAwait();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference startup = settings.fragment.findPreference("startup");
        // Waits until the preference has loaded its stored value before changing it.
        until(() -> startup.getValue() != null);
        // The listener is called directly, as picking an entry would; FASTEST_IN_LOCATION then
        // opens a dialog listing countries.
        startup.getOnPreferenceChangeListener().onPreferenceChange(startup, "FASTEST_IN_LOCATION");
        until(() -> ShadowDialog.getLatestDialog() != null);
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the entry whose text is Germany; if none matches, the following wait for a stored
        // location times out.
        for (int i = 0; i < countries.getCount(); i++) {
            if ("Germany".equals(countries.getItemAtPosition(i).toString())) {
                countries.performItemClick(null, i, i);
            }
        }
        until(() -> graph.provideConnectionManager().getSettings().blockingGet().getLocation() != null);

        launch();
        // Germany's city is Frankfurt, so the launch connects there and the server text reads
        // "Frankfurt, Germany".
        until(() -> state() == ConnectionStateView.State.CONNECTED && text(R.id.serverText).equals("Frankfurt, Germany"));
        assertEquals(ConnectionStateView.State.CONNECTED, state());
        assertEquals("Frankfurt, Germany", text(R.id.serverText));
    }
}
