/*
 * flatMap step that fails on a false flag and otherwise switches the stream to the session's
 * isLoggedIn result.
 */
package app.auth.usecase;

import app.auth.errors.UnauthorizedException;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationGuard<T, R> implements Function {
    public final AuthFlowImpl flow;

    public AuthenticationGuard(AuthFlowImpl flow) {
        this.flow = flow;
    }

    public final Single<Boolean> apply(Boolean isAuthenticated) {
        Intrinsics.checkParameterIsNotNull(isAuthenticated, "isAuthenticated");
        if (!isAuthenticated) {
            throw new UnauthorizedException();
        }
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).isLoggedIn();
    }

    /**
     * Untyped bridge for the raw Function interface; a non-Boolean element would fail the cast
     * with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((Boolean) o);
    }
}
