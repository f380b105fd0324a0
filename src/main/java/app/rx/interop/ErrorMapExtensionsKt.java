package app.rx.interop;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public final class ErrorMapExtensionsKt {

    /**
     * Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream.
     *
     * @param mapper The mapping function that maps a throwable to the new throwable.
     * @return The new completable instance with added error/throwable mapping.
     */
    public static final Completable onErrorMapThrowable(Completable receiver,
            Function1<? super Throwable, ? extends Throwable> mapper) {
        // onErrorResumeNext calls the mapper only on an error, so a normal completion passes
        // through untouched.
        return receiver.onErrorResumeNext(new CompletableErrorMapper(mapper));
    }

    /**
     * Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream.
     *
     * @param mapper The mapping function that maps a throwable to the new throwable.
     * @return The new observable instance with added error/throwable mapping.
     */
    public static final <T> Observable<T> onErrorMapThrowable(Observable<T> receiver,
            Function1<? super Throwable, ? extends Throwable> mapper) {
        // Items emitted before the error are delivered unchanged; only the terminal error is
        // swapped for the mapped one.
        return receiver.onErrorResumeNext(new ObservableErrorMapper<>(mapper));
    }

    /**
     * Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream.
     *
     * @param mapper The mapping function that maps a throwable to the new throwable.
     * @return The new single instance with added error/throwable mapping.
     */
    public static final <T> Single<T> onErrorMapThrowable(Single<T> receiver,
            Function1<? super Throwable, ? extends Throwable> mapper) {
        // A success value passes through; on error the mapper runs once and its result becomes the
        // Single's error.
        return receiver.onErrorResumeNext(new SingleErrorMapper<>(mapper));
    }
}
