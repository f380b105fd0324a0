/*
 * Small Rx helpers built on a SchedulerProvider and RxJava operators. Work is subscribed on the
 * computation scheduler and observed on the UI scheduler, so callers can start heavy work and
 * update views from the result. Two Single results can be combined into a Kotlin Pair.
 */
package app.common;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final Completable applyDefaultSchedulers(Completable completable, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(completable, "$this$applyDefaultSchedulers");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        // subscribeOn moves the subscription and the upstream work to the computation pool, and
        // observeOn then hands each emission to the UI scheduler.
        return completable.subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
    }

    public static final <T> Single<T> applyDefaultSchedulers(Single<T> single, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(single, "$this$applyDefaultSchedulers");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        return single.subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
    }

    public static final <U, T> Single<Pair<T, U>> zipPair(Single<T> single, SingleSource<U> other) {
        Intrinsics.checkParameterIsNotNull(single, "$this$zipPair");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Waits for both sources, and if either fails, the zipped Single fails with that error.
        // For results 3 and "a" it emits Pair(3, "a").
        return single.zipWith(other, ToPairFunction.INSTANCE);
    }

    public static final boolean isRunning(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$isRunning");
        return !disposable.isDisposed();
    }
}
