package app.rx.interop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream. */
public final class ObservableErrorMapper<T> implements Function<Throwable, ObservableSource<? extends T>> {
    public final Function1 mapper;

    public ObservableErrorMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Observable<T> apply(Throwable throwable) {
        // The cast requires the mapper to return a Throwable; the result replaces the upstream
        // error for every subscriber.
        return Observable.error((Throwable) mapper.invoke(throwable));
    }
}
