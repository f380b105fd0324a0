/*
 * Wraps a VpnSdk client in the app's repository types; every method constructs a new object around
 * the client it is given, so nothing here holds state between calls.
 */
package app.di.module;

import app.connect.VpnConnectionRepository;
import app.notification.vpn.VpnNotificationFactory;
import app.session.VpnSessionRepository;
import app.vpn.api.PortRepository;
import app.vpn.api.ServerRepository;
import app.vpn.api.VpnSession;
import app.vpn.connect2.VpnSdk;
import app.vpn.pops.VpnPopRepository;
import app.vpn.servers.VpnServerRepository;

/**
 * The gateways that turn the SDK client's calls into the app's services.
 */
public final class NetworkModule {
    public VpnConnectionRepository provideVpnConnectionRepository(VpnSdk client, VpnNotificationFactory notificationFactory) {
        return new VpnConnectionRepository(client, notificationFactory);
    }

    /**
     * Returns a VpnSessionRepository typed as VpnSession; provideLocationRepository below builds
     * the same class from the same kind of argument.
     */
    public VpnSession provideAccountRepository(VpnSdk client) {
        return new VpnSessionRepository(client);
    }

    public VpnSession provideLocationRepository(VpnSdk client) {
        return new VpnSessionRepository(client);
    }

    public ServerRepository provideServerRepository(VpnSdk client) {
        // The ServerRepository binding is backed by VpnPopRepository, and the PortRepository
        // binding below by VpnServerRepository.
        return new VpnPopRepository(client);
    }

    public PortRepository providePortRepository(VpnSdk client) {
        return new VpnServerRepository(client);
    }
}
