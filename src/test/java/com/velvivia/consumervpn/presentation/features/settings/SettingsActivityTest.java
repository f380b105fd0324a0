/*
 * Opens SettingsActivity on settings that setUp first stores through ConnectionManager (UDP,
 * auto-connect on) and checks that the screen shows them and writes each change back. Preferences
 * are found by key on the activity's fragment; list changes go through the preference's change
 * listener, as a picked entry would, and switches and actions through performClick(). Saving is
 * asynchronous, so tests poll the stored ConnectionInfo with until() before asserting. The other
 * tests cover the refresh entries' toasts, the boot receiver that follows launch_at_startup, and
 * the About screen.
 */
package com.velvivia.consumervpn.presentation.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.AppTestRunner;
import app.connection.flow.ConnectionManager;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;
import app.vpn.model.Credentials;
import app.vpn.model.Tokens;
import app.vpn.model.VpnProtocol;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings and About as the app builds them, against the API stand-in. */
@RunWith(AppTestRunner.class)
public class SettingsActivityTest {
    private Application app;
    /**
     * Both the seeding in setUp and every assertion read and write settings through this
     * ConnectionManager.
     */
    private ConnectionManager settings;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        AppComponentImpl graph = (AppComponentImpl) ComponentHolder.INSTANCE.getComponent();
        graph.provideCredentialsProvider().saveCredentials(new Credentials("alice@example.com", "correct-horse")).blockingAwait();
        settings = graph.provideConnectionManager();
        // Written before the activity exists, so the screen has to load these values rather than
        // defaults.
        Tokens.ConnectionInfo stored = settings.getSettings().blockingGet();
        stored.setProtocol(VpnProtocol.UDP);
        stored.setAutoConnect(true);
        settings.updateSettings(stored).blockingAwait();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // UDP is the seeded protocol, so seeing it in the list marks the screen as loaded.
        until(() -> "UDP".equals(list("protocol").getValue()));
    }

    /**
     * Up to 200 tries 25 ms apart, about 5 seconds, idling the main looper after each sleep; a
     * timeout is silent and the asserts after it fail instead.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The generic findPreference result is cast by the assignment, so a key whose preference is
     * not a ListPreference throws ClassCastException.
     */
    private ListPreference list(String key) {
        return activity.fragment.findPreference(key);
    }

    /**
     * Calls the change listener directly; its return value is ignored, so this call does not
     * itself set the preference's value.
     */
    private void choose(String key, String value) {
        list(key).getOnPreferenceChangeListener().onPreferenceChange(list(key), value);
    }

    /**
     * blockingGet waits for the read, so this is the settings as stored at that moment.
     */
    private Tokens.ConnectionInfo stored() {
        return settings.getSettings().blockingGet();
    }

    @Test
    public void opensWithTheStoredValuesAndSavesEachChange() throws Exception {
        assertTrue(((androidx.preference.SwitchPreferenceCompat) activity.fragment.findPreference("auto_connect")).isChecked());
        // Port entries captured while UDP is stored, to compare against the list after switching.
        CharSequence[] udpPorts = list("port").getEntryValues();
        boolean notifications = stored().isNotifications();

        choose("protocol", "TCP");
        // Switching to TCP must both store TCP and replace the port list; its first entry must
        // then differ from UDP's first, which counts as null when the UDP list was empty.
        until(() -> stored().getProtocol() == VpnProtocol.TCP && !java.util.Arrays.equals(udpPorts, list("port").getEntryValues()));
        assertNotEquals(udpPorts.length == 0 ? null : udpPorts[0], list("port").getEntryValues()[0]);

        // Picks the first TCP port, so the stored port number must equal that entry's text.
        choose("port", list("port").getEntryValues()[0].toString());
        choose("startup", "FASTEST_SERVER");
        // notifications must flip its stored value and launch_at_startup end up on; auto_connect,
        // seeded true, is clicked last and its change is the one waited for.
        activity.fragment.findPreference("notifications").performClick();
        activity.fragment.findPreference("launch_at_startup").performClick();
        activity.fragment.findPreference("auto_connect").performClick();
        until(() -> !stored().isAutoConnect());

        Tokens.ConnectionInfo saved = stored();
        assertEquals(VpnProtocol.TCP, saved.getProtocol());
        assertEquals(list("port").getEntryValues()[0].toString(), String.valueOf(saved.getPort().getPortNumber()));
        assertEquals(Tokens.ConnectionInfo.ConnectionStatus.FASTEST_SERVER, saved.getStatus());
        assertEquals(!notifications, saved.isNotifications());
        assertTrue(saved.isLaunchAtStartup());
        assertFalse("the newest change wins", saved.isAutoConnect());
    }

    @Test
    public void refreshEntriesAnswerAsThePresenterSays() {
        // Each refresh entry answers with a toast: ports with the connection error text, protocols
        // with the saved text, servers with the save error text.
        activity.fragment.findPreference("refresh_ports").performClick();
        assertEquals(activity.getString(R.string.settings_connection_error), ShadowToast.getTextOfLatestToast());
        activity.fragment.findPreference("refresh_protocols").performClick();
        assertEquals(activity.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast());
        activity.fragment.findPreference("refresh_servers").performClick();
        assertEquals(activity.getString(R.string.settings_save_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchAtStartupDecidesWhetherBootOpensTheApp() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // While launch_at_startup is off, boot completion starts no activity.
        new StartupReceiver().onReceive(app, boot);
        assertNull(shadowOf(app).getNextStartedActivity());

        activity.fragment.findPreference("launch_at_startup").performClick();
        until(() -> stored().isLaunchAtStartup());
        // Once launch_at_startup is stored as on, the same broadcast starts SplashActivity.
        new StartupReceiver().onReceive(app, boot);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The About text starts with the app name and ends with the version, 1.0.0.
        String text = ((TextView) about.findViewById(R.id.aboutText)).getText().toString();
        assertTrue(text.startsWith(about.getString(R.string.app_name)));
        assertTrue(text.endsWith("1.0.0"));
    }
}
