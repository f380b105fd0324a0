/*
 * Runs ScreenDriver against step files and checks the transcript it prints. Every driver writes
 * into one shared byte buffer through autoflushing PrintStreams. assertInOrder then searches that
 * buffer for the expected fragments, starting each search where the previous match ended. This
 * checks the order of the fragments without requiring them to be adjacent.
 */
package app.start;

import static org.junit.Assert.assertTrue;

import app.AppTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program as the start command runs it: App, the launcher, and steps from a file. */
@RunWith(AppTestRunner.class)
public class StartTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test starts with an empty
     * buffer and transcripts never mix between tests.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private String transcript() {
        return printed.toString();
    }

    /** Checks that the texts stand in the transcript in this order. */
    private void assertInOrder(String... texts) {
        int at = 0;
        for (String text : texts) {
            // Each search starts where the previous match ended, so a text listed twice, such as
            // HomeActivity, must occur twice. For example, a five-character text found at 10 moves
            // the cursor to 15.
            int found = transcript().indexOf(text, at);
            assertTrue("missing after " + at + ": " + text + "\n" + transcript(), found >= 0);
            at = found + text.length();
        }
    }

    @Test
    public void startsAtLoginThenAtHomeOnceLoggedIn() throws Exception {
        ScreenDriver first = new ScreenDriver(new PrintStream(printed, true));
        first.start();
        first.run(Paths.get("src/test/resources/steps/login.steps"));

        // A second driver started with no steps prints only its first screen; the expected second
        // HomeActivity shows that the login from the first driver still holds.
        new ScreenDriver(new PrintStream(printed, true)).start();
        assertInOrder("== LoginActivity", "> tap loginButton", "== HomeActivity", "== HomeActivity");
    }

    @Test
    public void stepsFileToursTheApp() throws Exception {
        ScreenDriver.main(new PrintStream(printed, true), "src/test/resources/steps/tour.steps");
        assertInOrder("> tap loginButton", "== HomeActivity", "> tap connectButton", "[statusText] Connected",
                "notification: Connected to Paris France [Disconnect]", "> notify Disconnect", "[statusText] Not connected",
                "> tap connectButton", "[statusText] Connected", "> revoke", "[statusText] Not connected",
                "notification: VPN permission was revoked", "> tap Servers", "[fastestTextView] Fastest server",
                "> tap settingsButton", "== SettingsActivity", "> tap Protocol", "-- dialog", "TCP [off", "UDP [on]",
                "> tap TCP", "TCP\n  Port\n  443", "> tap FASTEST_SERVER", "> tap Launch at startup", "[switchWidget]  [on]",
                "> back", "== HomeActivity", "> restart", "[statusText] Connected", "> tap connectButton", "Not connected",
                "> reboot", "[statusText] Connected", "> tap logoutButton", "== LoginActivity",
                "> offline", "> tap loginButton", "[progressBar] (in progress)", "> online", "> tap loginButton", "== HomeActivity");
    }
}
