package app.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectByLocationThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ConnectByLocationCallable repository;

    public ConnectByLocationThrowableMapper(ConnectByLocationCallable repository) {
        super(1);
        this.repository = repository;
    }

    /**
     * Delegates to the repository's shared mapper for errors from the server connect call.
     */
    @Override
    public final Throwable invoke(Throwable it) {
        return repository.repository.map(it);
    }
}
