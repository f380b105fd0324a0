/*
 * Error callback for the server list's fold and unfold toggles; it only logs, and the throwable is
 * not rethrown.
 */
package app.vpn.server.select;

import timber.log.Timber;

public final class RefreshServerListErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Shared stateless instance that hands every throwable straight to Timber.e.
     */
    public static final RefreshServerListErrorLogger INSTANCE = new RefreshServerListErrorLogger();

    public RefreshServerListErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
