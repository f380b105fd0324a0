package app.events;

import io.reactivex.Notification;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for extracting the value from a wrapped subscriber type.
 */
public final class ValueExtractor<T, R> implements Function<Notification<T>, T> {

    public static final ValueExtractor instance = new ValueExtractor<>();

    /**
     * getValue() is null for any notification other than onNext, and map rejects a null result, so
     * only onNext notifications may reach here.
     */
    @Override
    public final T apply(Notification<T> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (T) it.getValue();
    }
}
