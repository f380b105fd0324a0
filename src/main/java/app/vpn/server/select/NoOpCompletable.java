/*
 * An Action whose run does nothing, shared as INSTANCE for completions that need no handling.
 */
package app.vpn.server.select;

public final class NoOpCompletable implements io.reactivex.functions.Action {
    public static final NoOpCompletable INSTANCE = new NoOpCompletable();

    public NoOpCompletable() {
    }

    @Override
    public final void run() {
    }
}
