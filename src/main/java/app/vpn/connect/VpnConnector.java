/*
 * Turns a VPN configuration, login credentials and notification settings into a stream of
 * connection settings. connect fails fast if any of its four arguments is null, then logs the
 * configuration and reads the server, port, protocol label and other options from it. It asks the
 * injected ProtocolQuery for a protocol matching the server with those options. When that search
 * emits nothing, it falls back to matching by server and protocol name alone. Each protocol found
 * is mapped into connection settings by ConnectionSettingsMapper.
 */
package app.vpn.connect;

import app.log.AutoTagLogger;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.query.ProtocolQuery;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;
import com.cyvano.vpn.models.Server;
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * VpnConnector is a component responsible for turning the VpnConfiguration
 * into a ConnectionSettings object.
 */

public final class VpnConnector {

    /**
     * Source of both protocol lookups in connect.
     */
    public final ProtocolQuery protocols;

    @Inject
    public VpnConnector(ProtocolQuery getProtocols) {
        this.protocols = getProtocols;
    }

    public final Observable<ConnectionSettings> connect(VpnConfiguration vpnConfiguration,
                                                    LoginCredentials loginCredentials, NotificationConfiguration notificationConfig,
                                                    NotificationConfiguration vpnRevokedNotification) {

        Intrinsics.checkParameterIsNotNull(vpnConfiguration, "vpnConfiguration");
        Intrinsics.checkParameterIsNotNull(loginCredentials, "loginCredentials");
        Intrinsics.checkParameterIsNotNull(notificationConfig, "notificationConfig");
        Intrinsics.checkParameterIsNotNull(vpnRevokedNotification, "vpnRevokedNotification");

        // Log configuration
        AutoTagLogger.INSTANCE.logInfo("[VPN Configuration] " + vpnConfiguration);

        final ConnectionProtocol connectionProtocol = vpnConfiguration.getConnectionProtocol();
        Server server = vpnConfiguration.getServer();
        boolean reconnectOn = vpnConfiguration.isReconnectOn();
        int debugLevel = vpnConfiguration.getDebugLevel();
        int port = vpnConfiguration.getPort().getPort();
        boolean scrambleOn = vpnConfiguration.isScrambleOn();
        // The protocol label is used as the profile name, passed to both the first lookup and the
        // mapper.
        String profileName = vpnConfiguration.getProtocol().getLabel();
        final List<String> splitTunnelApps = vpnConfiguration.getSplitTunnelApps();
        boolean blockLocalLan = vpnConfiguration.isLocalLanAllowed();
        boolean mobileSplitTunnel = vpnConfiguration.isOverrideMobileMtu();

        // findProtocol is called here while the chain is assembled. Its Observable is subscribed
        // only if the option-based search completes without emitting; if the first search emits
        // anything, the fallback is never used.
        return this.protocols.findProtocolWithOptions(server, scrambleOn, port, profileName,
                connectionProtocol.getProtocolName())
                .switchIfEmpty(this.protocols.findProtocol(server, connectionProtocol.getProtocolName()))
                .map(new ConnectionSettingsMapper(loginCredentials, server,
                        reconnectOn, scrambleOn, debugLevel, profileName, notificationConfig,
                        connectionProtocol, debugLevel, splitTunnelApps, blockLocalLan,
                        mobileSplitTunnel, vpnRevokedNotification));
    }
}
