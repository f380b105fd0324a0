/*
 * Shared action that does nothing, used as the completion callback where only errors matter.
 */
package app.vpn.home;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
