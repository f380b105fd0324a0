/*
 * Adapts an rx Observable to the future interface and keeps only the latest Subscription. Each
 * subscribe replaces the stored handle, so callers unsubscribe or reset before subscribing again.
 * unsubscribe can be called repeatedly, because it nulls the field after releasing it.
 */
package app.vpn.sdk.client.result;

import app.vpn.connect.future.SubscribableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;

/**
 * An SDK result over an rx Observable: each subscription runs the observable and hands every
 * value and the error, if any, to the callbacks.
 */
public class ObservableResult<T> implements SubscribableFuture<T> {
    public final Observable<T> observable;
    public Subscription subscription;

    public ObservableResult(Observable<T> observable) {
        this.observable = observable;
    }

    @Override
    public void reset() {
        unsubscribe();
    }

    @Override
    public void subscribe(Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        subscription = observable.subscribe(onSuccess::invoke, onError::invoke);
    }

    @Override
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
