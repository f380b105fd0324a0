package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ReloginOnError repository;

    public ThrowableMapper(ReloginOnError repository) {
        super(1);
        this.repository = repository;
    }

    /**
     * Walks ReloginOnError, then DeferredLogin, then VpnSessionRepository, so login errors go
     * through SessionErrorMapper.
     */
    @Override
    public final Throwable invoke(Throwable it) {
        return repository.repository.repository.map(it);
    }
}
