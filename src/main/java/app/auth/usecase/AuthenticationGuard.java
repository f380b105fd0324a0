package app.auth.usecase;

import app.auth.errors.UnauthorizedException;

import e.b.d.f_2;
import e.b.t;

import f.c.b.h_2;

public final class AuthenticationGuard<T, R> implements f_2 {
    public final AuthFlowImpl flow;

    public AuthenticationGuard(AuthFlowImpl flow) {
        this.flow = flow;
    }

    /**
     * False throws UnauthorizedException; on true, the session's isLoggedIn result replaces the
     * input.
     */
    public final t<Boolean> apply(Boolean isAuthenticated) {
        h_2.b(isAuthenticated, "isAuthenticated");
        if (!isAuthenticated) {
            throw new UnauthorizedException();
        }
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).isLoggedIn();
    }

    /**
     * Untyped bridge; a non-Boolean argument fails the cast.
     */
    @Override
    public Object apply(Object o) {
        return apply((Boolean) o);
    }
}
