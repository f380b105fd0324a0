/*
 * Callers pass subscribe two callbacks, one for the value and one for a Throwable, both returning
 * Unit so Kotlin lambdas fit directly.
 */
package app.vpn.connect.future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result of an SDK call: it runs when subscribed, can be reset before a new subscription and
 * unsubscribed when its value is no longer wanted.
 */
public interface SubscribableFuture<T> {
    void reset();

    void subscribe(Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void unsubscribe();
}
