/*
 * Single JUnit entry point that passes standard output and the optional steps system property to
 * ScreenDriver.main, so that running this one test prints the app's screens.
 */
package app.start;

import app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's start: `mvn -B -ntp test -Dtest=Start -Dsteps=<file>` runs App and its launcher
 * in Robolectric and prints each screen; without steps it prints the first screen.
 */
@RunWith(AppTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ScreenDriver.main(System.out, System.getProperty("steps"));
    }
}
