/*
 * Ties credential storage to the VPN session. authorize connects with whatever the session already
 * holds. saveCredentials connects with new credentials and stores them only after that connect
 * succeeds. getCredentials turns an empty store into a NotAuthenticatedException. logout runs a
 * fixed chain in which each step starts only after the one before it completes, so a failure stops
 * every later clear. All session calls go through accountRepository.
 */
package app.auth.provider;

import app.auth.provider.error.NotAuthenticatedException;
import app.auth.repository.AccessTokenStore;
import app.auth.repository.CredentialsRepository;
import app.auth.repository.RefreshTokenStore;
import app.session.LogoutJob;
import app.vpn.api.ServerRepository;
import app.vpn.api.VpnSession;
import app.vpn.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The signed-in account: its credentials are stored once the VPN session accepts them, and
 * logging out ends the session and forgets the credentials, the stored settings and the cached
 * servers.
 */
public final class CredentialsProviderImpl implements CredentialsProvider {
    public final CredentialsRepository credentialsRepository;
    public final AccessTokenStore connectionRequestStore;
    public final RefreshTokenStore settingsStore;
    public final VpnSession accountRepository;
    public final VpnSession locationRepository;
    public final ServerRepository serverRepository;

    public CredentialsProviderImpl(CredentialsRepository credentialsRepository, AccessTokenStore connectionRequestStore,
                                   RefreshTokenStore settingsStore, VpnSession accountRepository,
                                   VpnSession locationRepository, ServerRepository serverRepository) {
        this.credentialsRepository = credentialsRepository;
        this.connectionRequestStore = connectionRequestStore;
        this.settingsStore = settingsStore;
        this.accountRepository = accountRepository;
        this.locationRepository = locationRepository;
        this.serverRepository = serverRepository;
    }

    @Override
    public Completable authorize() {
        return accountRepository.connect();
    }

    @Override
    public Completable saveCredentials(Credentials credentials) {
        // andThen saves the credentials only if connectWithCredentials completes; if the connect
        // fails, its error passes through and nothing is stored.
        return accountRepository.connectWithCredentials(credentials).andThen(credentialsRepository.save(credentials));
    }

    @Override
    public Single<Credentials> getCredentials() {
        // An empty Maybe, meaning no username or password is stored, becomes a failing Single, so
        // callers get an error and never null.
        return credentialsRepository.observe().switchIfEmpty(Single.error(new NotAuthenticatedException()));
    }

    @Override
    public Single<Boolean> isAuthenticated() {
        // With CredentialsRepositoryImpl, this emits true while a username is stored.
        return credentialsRepository.isExpired();
    }

    @Override
    public Completable logout() {
        // Passes LogoutJob.INSTANCE as the subscribe callback of a new Completable. Nothing runs
        // until the result is subscribed; then the credentials, request, settings and server steps
        // follow in that order.
        return Completable.create(LogoutJob.INSTANCE)
                .andThen(credentialsRepository.clear())
                .andThen(connectionRequestStore.clear())
                .andThen(settingsStore.clear())
                .andThen(serverRepository.reset());
    }
}
