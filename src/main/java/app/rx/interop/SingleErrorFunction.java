/*
 * Wraps a SingleEmitter as a one-argument Kotlin function that passes the throwable it receives to
 * that emitter's onError.
 */
package app.rx.interop;

import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * - Maps the throwable from the future subscription onto the observer onError method.
 */
public final class SingleErrorFunction extends Lambda implements Function1 {
    public final SingleEmitter observer;

    public SingleErrorFunction(SingleEmitter observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public Object invoke(Object throwable) {
        // The untyped Function1 entry point casts its argument to Throwable, so any other type
        // throws ClassCastException, and it returns Unit as a Kotlin function with no result must.
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        observer.onError(throwable);
    }
}
