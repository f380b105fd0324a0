package app.auth.usecase;

import app.auth.errors.UnauthorizedException;

import e.b.d.f_2;

import f.c.b.h_2;
import f.i_2;

public final class AuthenticatedCheck<T, R> implements f_2<T, R> {
    public static final AuthenticatedCheck INSTANCE = new AuthenticatedCheck<>();

    /**
     * Throws UnauthorizedException on false; true passes with no effect.
     */
    public final void requireAuthenticated(Boolean isAuthenticated) {
        h_2.b(isAuthenticated, "isAuthenticated");
        if (!isAuthenticated) {
            throw new UnauthorizedException();
        }
    }

    /**
     * Returns the same i_2.a value for every input that passes.
     */
    @Override
    public Object apply(Object obj) {
        requireAuthenticated((Boolean) obj);
        return i_2.a;
    }
}
