/*
 * No-op completion handler for connect; view changes come from the state streams instead.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
