/*
 * Runs once for each Observable subscriber and shares one future across all of them.
 */
package app.rx.interop;

import app.vpn.connect.future.SubscribableFuture;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FutureObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {
    public final SubscribableFuture future;

    public FutureObservableOnSubscribe(SubscribableFuture future) {
        this.future = future;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> it) {
        // every time the future is subscribed to, reset it first
        future.reset();
        // Each value from the future goes to the emitter's onNext and a failure goes to its
        // onError; the reset above must come first so a reused future starts over for this
        // subscriber.
        future.subscribe(new ObserverOnNextFunction(it), new ObserverOnErrorFunction(it));
    }
}
