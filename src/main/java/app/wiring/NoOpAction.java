/*
 * Shared Rx Action whose run does nothing, for callbacks that need no work.
 */
package app.wiring;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {}
}
