/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so the update request in the presenter
 * can run its completion callback after the stream terminates.
 */
package settings.generalconnection;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteCallbackAction implements Action {
    public final Function0<Unit> callback;

    public CompleteCallbackAction(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }

}
