/*
 * Adapts a Kotlin callback to an RxJava Consumer of Disposable, so the settings fetch runs it on
 * subscription. The Disposable passed in is ignored.
 */
package settings.generalconnection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscribeCallbackConsumerAlt implements Consumer<Disposable> {
    public final Function0<Unit> callback;

    public SubscribeCallbackConsumerAlt(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Disposable pDisposable) {
        callback.invoke();
    }

}
