package app.events;

import io.reactivex.Notification;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an error of the event stream into an error notification, so the stream does not terminate
 * for the subscriber.
 */
public final class ErrorEventMapper<T, R> implements Function<Throwable, Notification<T>> {

    /**
     * Holds no state, so one raw instance serves every bus whatever its element type.
     */
    public static final ErrorEventMapper instance = new ErrorEventMapper<>();

    @Override
    public final Notification<T> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Notification.createOnError(it);
    }
}
