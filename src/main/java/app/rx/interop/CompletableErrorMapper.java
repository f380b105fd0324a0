package app.rx.interop;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Maps a throwable to another throwable (or [Exception]) to be forwarded as a new error downstream. */
public final class CompletableErrorMapper implements Function<Throwable, CompletableSource> {
    public final Function1 mapper;

    public CompletableErrorMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Completable apply(Throwable throwable) {
        // Whatever the mapper returns replaces the original error; the original reaches downstream
        // only if the mapper wraps or returns it.
        return Completable.error((Throwable) mapper.invoke(throwable));
    }
}
