/*
 * Reaches the server class through the system class loader by reflection. This way the server and
 * its recorded events exist once for the whole JVM, not once per Robolectric sandbox. Both methods
 * turn any reflection failure into an IllegalStateException.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

/** Starts the API stand-in once for the whole test JVM, outside Robolectric's class loaders. */
public final class StandIn {
    private StandIn() {
    }

    /** The analytics events the stand-in has received, as JSON texts. */
    public static List<String> receivedEvents() {
        try {
            List<?> events = (List<?>) Class.forName("apiserver.ApiServer", true, ClassLoader.getSystemClassLoader())
                    .getMethod("receivedEvents").invoke(null);
            List<String> texts = new ArrayList<>();
            for (Object event : events) {
                // Events are converted to text with toString, so callers can search and parse them
                // as JSON without sharing the server's types across class loaders.
                texts.add(event.toString());
            }
            return texts;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("API stand-in is not running", e);
        }
    }

    public static void start() {
        try {
            Class.forName("apiserver.ApiServer", true, ClassLoader.getSystemClassLoader())
                    .getMethod("ensureStarted").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }
}
