/*
 * Turns the authentication flag into a Completable for the connect chain: true completes, false
 * fails with AlreadyAuthenticatedException, which stops the later steps of startVpnSetup.
 */
package app.vpn.connection2;

import app.vpn.connection.error.AlreadyAuthenticatedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class AuthenticatedCheck implements Function<Boolean, CompletableSource> {
    public static final AuthenticatedCheck INSTANCE = new AuthenticatedCheck();

    @Override
    public final CompletableSource apply(Boolean isAuthenticated) {
        return isAuthenticated.booleanValue() ? Completable.complete() : Completable.error(new AlreadyAuthenticatedException());
    }
}
