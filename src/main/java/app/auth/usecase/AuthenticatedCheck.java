/*
 * Mapping step that turns a true flag into Unit and rejects false, so a boolean stream continues
 * only when the check passes.
 */
package app.auth.usecase;

import app.auth.errors.UnauthorizedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AuthenticatedCheck<T, R> implements Function<T, R> {
    public static final AuthenticatedCheck INSTANCE = new AuthenticatedCheck<>();

    public final void requireAuthenticated(Boolean isAuthenticated) {
        Intrinsics.checkParameterIsNotNull(isAuthenticated, "isAuthenticated");
        // Inside an Rx map, this throw becomes the stream's error signal instead of escaping to
        // the caller.
        if (!isAuthenticated) {
            throw new UnauthorizedException();
        }
    }

    /**
     * Returns the same Unit.INSTANCE value for every input that passes.
     */
    @Override
    public Object apply(Object obj) {
        requireAuthenticated((Boolean) obj);
        return Unit.INSTANCE;
    }
}
