/*
 * Supplies the production schedulers. ui() is the Android main thread, and computation() and io()
 * are RxJava's shared pools. Each getter fetches its scheduler on every call and passes it through
 * a Kotlin not-null check, which throws if the library ever returned null.
 */
package app.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link SchedulerProvider} backed by the Android main thread and RxJava's computation and io
 * {@link Scheduler}s.
 *
 */
public final class DefaultSchedulerProvider implements SchedulerProvider {

  @Override public Scheduler ui() {
    Scheduler scheduler = AndroidSchedulers.mainThread();
    Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
    return scheduler;
  }

  @Override public Scheduler computation() {
    Scheduler scheduler = Schedulers.computation();
    Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.computation()");
    return scheduler;
  }

  @Override public Scheduler io() {
    Scheduler scheduler = Schedulers.io();
    Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
    return scheduler;
  }
}
