/*
 * Creates a new, unstarted thread for each runnable, and every thread it makes is named VpnThread.
 */
package app.vpn.connection;

import java.util.concurrent.ThreadFactory;

public final class VpnThreadFactory implements ThreadFactory {
    public static final VpnThreadFactory INSTANCE = new VpnThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "VpnThread");
    }
}
