package app.rx.interop;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream. */
public final class SingleErrorMapper<T> implements Function<Throwable, SingleSource<? extends T>> {
    public final Function1 mapper;

    public SingleErrorMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Single<T> apply(Throwable throwable) {
        // The mapper's result is cast to Throwable and becomes this Single's error, so the mapper
        // must return a Throwable.
        return Single.error((Throwable) mapper.invoke(throwable));
    }
}
