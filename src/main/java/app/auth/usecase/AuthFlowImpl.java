package app.auth.usecase;

import app.vpn.api.VpnSession;
import app.auth.repository.CredentialsRepository;

import e.b.a_2;
import e.b.t;

import f.c.b.h_2;

public final class AuthFlowImpl implements AuthFlow {
    public final CredentialsRepository credentialsRepository;
    public final VpnSession externalAuthorizationGateway;

    public AuthFlowImpl(CredentialsRepository credentialsRepository, VpnSession externalAuthorizationGateway) {
        h_2.b(credentialsRepository, "credentialsRepository");
        h_2.b(externalAuthorizationGateway, "externalAuthorizationGateway");
        this.credentialsRepository = credentialsRepository;
        this.externalAuthorizationGateway = externalAuthorizationGateway;
    }

    @Override
    public a_2 authorize() {
        // Authorizing only starts the session connection; the repository is not touched.
        return this.externalAuthorizationGateway.connect();
    }

    @Override
    public t<Boolean> isAuthenticated() {
        // The expiry flag goes through AuthenticationGuard: false throws UnauthorizedException,
        // true yields the session's isLoggedIn.
        t result = this.credentialsRepository.isExpired().a(new AuthenticationGuard(this));
        h_2.a(result, "credentialsRepository.ha\u2026ntExpired()\n            }");
        return result;
    }

    @Override
    public a_2 refreshCredentials() {
        // The order is required: fail if unauthorized, ask whether the session is connected,
        // continue only when it is not, then reconnect with the stored credentials. Reordering
        // could reconnect an unauthorized or already connected session.
        a_2 result = this.credentialsRepository.isExpired().f(AuthenticatedCheck.INSTANCE).a(new TokenStoreObserver(this)).a(InvalidCredentialsFilter.INSTANCE).a(new CredentialsLoader(this)).b(new CredentialsSaver(this));
        h_2.a(result, "credentialsRepository.ha\u2026redentials)\n            }");
        return result;
    }

    public static final CredentialsRepository getCredentialsRepository(AuthFlowImpl flow) {
        return flow.credentialsRepository;
    }

    public static final VpnSession getExternalAuthorizationGateway(AuthFlowImpl flow) {
        return flow.externalAuthorizationGateway;
    }
}
