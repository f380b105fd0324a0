/*
 * Runs authentication by combining a credentials repository with a VPN session gateway. authorize
 * delegates to the session, while isAuthenticated and refreshCredentials chain small function
 * objects. Those objects hold this instance and reach its fields through the static accessors.
 */
package app.auth.usecase;

import app.vpn.api.VpnSession;
import app.auth.repository.CredentialsRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFlowImpl implements AuthFlow {
    public final CredentialsRepository credentialsRepository;
    public final VpnSession externalAuthorizationGateway;

    public AuthFlowImpl(CredentialsRepository credentialsRepository, VpnSession externalAuthorizationGateway) {
        Intrinsics.checkParameterIsNotNull(credentialsRepository, "credentialsRepository");
        Intrinsics.checkParameterIsNotNull(externalAuthorizationGateway, "externalAuthorizationGateway");
        this.credentialsRepository = credentialsRepository;
        this.externalAuthorizationGateway = externalAuthorizationGateway;
    }

    @Override
    public Completable authorize() {
        return this.externalAuthorizationGateway.connect();
    }

    @Override
    public Single<Boolean> isAuthenticated() {
        // A false flag from isExpired makes the guard throw UnauthorizedException, so the Single
        // errors; a true flag defers to the session's isLoggedIn.
        Single result = this.credentialsRepository.isExpired().flatMap(new AuthenticationGuard(this));
        Intrinsics.checkExpressionValueIsNotNull(result, "credentialsRepository.ha\u2026ntExpired()\n            }");
        return result;
    }

    @Override
    public Completable refreshCredentials() {
        // False flag errors with UnauthorizedException; otherwise ask isConnected, keep only
        // false, load stored credentials, and connect with them. If isConnected is true or the
        // repository is empty, the Maybe is empty and the Completable simply completes.
        Completable result = this.credentialsRepository.isExpired().map(AuthenticatedCheck.INSTANCE).flatMap(new TokenStoreObserver(this)).filter(InvalidCredentialsFilter.INSTANCE).flatMap(new CredentialsLoader(this)).flatMapCompletable(new CredentialsSaver(this));
        Intrinsics.checkExpressionValueIsNotNull(result, "credentialsRepository.ha\u2026redentials)\n            }");
        return result;
    }

    public static final CredentialsRepository getCredentialsRepository(AuthFlowImpl flow) {
        return flow.credentialsRepository;
    }

    public static final VpnSession getExternalAuthorizationGateway(AuthFlowImpl flow) {
        return flow.externalAuthorizationGateway;
    }
}
