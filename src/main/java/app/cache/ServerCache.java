/*
 * Holds the cached list in a static volatile field shared by the whole process; Companion.reset
 * sets it to null so the next reader finds no list.
 */
package app.cache;

import app.vpn.model.ServerLocation;

import java.util.List;

/** The server locations the app last listed, dropped when the servers are to be listed anew. */
public final class ServerCache {
    public static final Companion Companion = new Companion();

    /**
     * Null before the first listing and after every reset.
     */
    public static volatile List<ServerLocation> locations;

    public static final class Companion {
        public final void reset() {
            locations = null;
        }
    }
}
