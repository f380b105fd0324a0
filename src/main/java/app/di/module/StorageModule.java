/*
 * Builds the app's services from the stores and gateways. Token stores and the port repository
 * feed the ConnectionManager. The credential repository, token stores, both VpnSession bindings
 * and the server repository feed the CredentialsProvider. VpnConnectionService sits on top,
 * combining the connection repository, the CredentialsProvider and the ConnectionManager. Every
 * method constructs a new object from what it receives.
 */
package app.di.module;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerApi;
import app.auth.provider.CredentialsProvider;
import app.auth.provider.CredentialsProviderImpl;
import app.auth.repository.AccessTokenStore;
import app.auth.repository.CredentialsRepository;
import app.auth.repository.RefreshTokenStore;
import app.auth.usecase.AuthFlow;
import app.auth.usecase.AuthFlowImpl;
import app.connect.VpnConnectionRepository;
import app.connection.flow.ConnectionManager;
import app.connection.flow.ConnectionManagerImpl;
import app.servers.list.ServerListProvider;
import app.servers.list.ServerListSource;
import app.vpn.api.PortRepository;
import app.vpn.api.ServerRepository;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionManager;
import app.vpn.connection2.VpnConnectionService;

/**
 * The app's services over the stores and gateways, and the analytics tracker that follows the
 * stored username.
 */
public final class StorageModule {
    /**
     * The tracker is handed the Application and the credentials repository; it returns a new
     * AnalyticsTracker per call.
     */
    public AnalyticsTrackerApi provideAnalyticsTracker(Application application, CredentialsRepository credentialsRepository) {
        return new AnalyticsTracker(application, credentialsRepository);
    }

    /**
     * accountRepository and locationRepository share the VpnSession type, so only their position
     * tells them apart; swapping them still compiles.
     */
    public CredentialsProvider provideCredentialsProvider(CredentialsRepository credentialsRepository, AccessTokenStore accessTokenStore,
                                                          RefreshTokenStore refreshTokenStore, VpnSession accountRepository,
                                                          VpnSession locationRepository, ServerRepository serverRepository) {
        return new CredentialsProviderImpl(credentialsRepository, accessTokenStore, refreshTokenStore, accountRepository, locationRepository, serverRepository);
    }

    /**
     * Takes the same AccessTokenStore and RefreshTokenStore types as the CredentialsProvider, so
     * both services work over whatever token-store instances the caller supplies.
     */
    public ConnectionManager provideConnectionManager(AccessTokenStore accessTokenStore, RefreshTokenStore refreshTokenStore, PortRepository portRepository) {
        return new ConnectionManagerImpl(accessTokenStore, refreshTokenStore, portRepository);
    }

    /**
     * The topmost service here: it depends on the ConnectionManager and CredentialsProvider built
     * above, so those must be obtainable before this one.
     */
    public VpnConnectionService provideVpnConnectionService(VpnConnectionRepository vpnConnectionRepository, CredentialsProvider credentialsProvider,
                                                            ConnectionManager connectionManager) {
        return new VpnConnectionManager(vpnConnectionRepository, credentialsProvider, connectionManager);
    }

    /**
     * Uses only the location VpnSession, not the account one, alongside the credentials
     * repository.
     */
    public AuthFlow provideAuthFlow(CredentialsRepository credentialsRepository, VpnSession locationRepository) {
        return new AuthFlowImpl(credentialsRepository, locationRepository);
    }

    /**
     * The server list source reads through the ServerRepository, which NetworkModule backs with
     * VpnPopRepository.
     */
    public ServerListSource provideServerListSource(ServerRepository serverRepository) {
        return new ServerListProvider(serverRepository);
    }
}
