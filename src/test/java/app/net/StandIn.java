package app.net;

/** Starts the API stand-in once for the whole test JVM, outside Robolectric's class loaders. */
public final class StandIn {
    private StandIn() {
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
