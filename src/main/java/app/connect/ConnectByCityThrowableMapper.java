package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectByCityThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ConnectByCityCallable repository;

    public ConnectByCityThrowableMapper(ConnectByCityCallable repository) {
        super(1);
        this.repository = repository;
    }

    /**
     * Delegates to the repository mapper, so pop connect errors pass through mapping a second
     * time.
     */
    @Override
    public final Throwable invoke(Throwable it) {
        return repository.repository.map(it);
    }
}
