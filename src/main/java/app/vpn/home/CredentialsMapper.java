/*
 * Turns the credentials emitted by the credentials provider into the Completable that saves them
 * back through the same provider. In checkAccountExpiry the authentication check starts only after
 * this save completes, and a failed save skips the check and reaches ConnectErrorConsumer.
 */
package app.vpn.home;

import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsMapper implements Function<Credentials, CompletableSource> {
    public final HomePresenter presenter;

    public CredentialsMapper(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Completable apply(Credentials credentials) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        return HomePresenter.getUserAuthenticationService(this.presenter).saveCredentials(credentials);
    }
}
