/*
 * Wraps VpnSessionRepository.map as a function, reached through ReloginOnError and its
 * DeferredLogin, and applies it to errors from the full-login fallback.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public final ReloginOnError reloginOnError;

    public ThrowableMapper(ReloginOnError reloginOnError) {
        super(1);
        this.reloginOnError = reloginOnError;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        return reloginOnError.deferredLogin.repository.map(it);
    }
}
