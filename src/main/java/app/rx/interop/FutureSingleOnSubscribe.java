/*
 * Runs once for each Single subscriber. It resets the shared future, then subscribes to it,
 * sending the value to the emitter's onSuccess and a failure to its onError.
 */
package app.rx.interop;

import app.vpn.connect.future.SubscribableFuture;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FutureSingleOnSubscribe<T> implements SingleOnSubscribe<T> {
    public final SubscribableFuture future;

    public FutureSingleOnSubscribe(SubscribableFuture future) {
        this.future = future;
    }

    @Override
    public final void subscribe(SingleEmitter<T> it) {
        // every time the future is subscribed to, reset it first
        future.reset();
        future.subscribe(new SingleSuccessFunction(it), new SingleErrorFunction(it));
    }
}
