/*
 * Adapts a SubscribableFuture into RxJava Single and Observable streams: each subscription resets
 * the future and routes its value and error callbacks to that subscriber's emitter, and disposing
 * the stream unsubscribes from the future.
 */
package app.rx.interop;

import app.vpn.connect.future.SubscribableFuture;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class FutureConversionsKt {

    /** Converts [SubscribableFuture] into a [Single]. */
    public static final <T> Single<T> toSingle(SubscribableFuture<T> receiver) {
        return Single.create(new FutureSingleOnSubscribe(receiver))
                .doOnDispose(new FutureSingleDisposeAction(receiver));
    }

    /** Converts [SubscribableFuture] into a [Observable]. */
    public static final <T> Observable<T> toObservable(SubscribableFuture<T> receiver) {
        return Observable.create(new FutureObservableOnSubscribe(receiver))
                .doOnDispose(new FutureObservableDisposeAction(receiver));
    }
}
