/*
 * Final refresh step: each loaded credentials object goes to the session's connectWithCredentials,
 * whose Completable becomes the refresh result.
 */
package app.auth.usecase;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsSaver<T, R> implements Function<Credentials, CompletableSource> {
    public final AuthFlowImpl flow;

    public CredentialsSaver(AuthFlowImpl flow) {
        this.flow = flow;
    }

    @Override
    public final Completable apply(Credentials credentials) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        // An error from connectWithCredentials propagates as the error of the refresh Completable.
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).connectWithCredentials(credentials);
    }
}
