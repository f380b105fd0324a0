package app.events;

import io.reactivex.Notification;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate applied to the wrapped notifications of the event stream.
 */
public final class NonErrorFilter<T> implements Predicate<Notification<T>> {

    /**
     * Holds no state, so one raw instance serves every bus whatever its element type.
     */
    public static final NonErrorFilter instance = new NonErrorFilter<>();

    @Override
    public final boolean test(Notification<T> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return !it.isOnError();
    }
}
