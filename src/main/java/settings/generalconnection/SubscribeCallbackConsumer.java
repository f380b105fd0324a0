/*
 * Adapts a Kotlin callback to an RxJava Consumer of Disposable, so the update request runs it on
 * subscription. The Disposable passed in is ignored.
 */
package settings.generalconnection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscribeCallbackConsumer implements Consumer<Disposable> {
    public final Function0<Unit> callback;

    public SubscribeCallbackConsumer(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Disposable pDisposable) {
        callback.invoke();
    }

}
