/*
 * Adapts a Kotlin no-argument function to an RxJava Action; the presenter's settings fetch uses it
 * to run its completion callback after that stream terminates.
 */
package settings.generalconnection;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteCallbackActionAlt implements Action {
    public final Function0<Unit> callback;

    public CompleteCallbackActionAlt(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }

}
