/*
 * Describes everything needed to start one connection, gathered in a mutable builder and then
 * frozen into final fields. Callers create a ConnectionSettingsBuilder, chain setters that each
 * return that same builder, and call build(), which copies every builder field into a new
 * ConnectionSettings. Builder fields left unset keep their defaults: OPENVPN as the connection
 * protocol, three retries, an empty split-tunnel list, false for the flags, 0 for debugLevel and
 * null for the other references. A builder can be built more than once, and each build snapshots
 * its current values except the split-tunnel list, whose reference is shared.
 */
package app.vpn.connect;

import app.vpn.auth.Credentials;
import app.vpn.connection.protocol.ConnectionProtocol;

import com.cyvano.vpn.models.Server;
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionSettings {

    /**
     * Protocol model from the backend library, separate from connectionProtocol, which holds a
     * value of the local OPENVPN/IKEV2 enum.
     */
    public final com.cyvano.vpn.models.Protocol protocol;
    public final Server server;
    public final boolean reconnectOn;
    public final boolean scrambleOn;
    public final int debugLevel;
    /**
     * debugLevel and protocolConfig have no getters on this class and are read through the public
     * fields.
     */
    public final String protocolConfig;
    public final Credentials credentialsAuthentication;
    public final NotificationConfiguration notificationConfiguration;
    public final ConnectionProtocol connectionProtocol;
    public final int retryCount;
    /**
     * The same list object the builder held at build time; no copy is made, so later changes made
     * through that list also show up here.
     */
    public final List<String> splitTunnelApps;
    public final boolean localLanAllowed;
    public final boolean overrideMobileMtu;
    public final NotificationConfiguration vpnRevokedNotification;

    public final NotificationConfiguration getVpnRevokedNotification() {
        return this.vpnRevokedNotification;
    }

    public final boolean isOverrideMobileMtu() {
        return this.overrideMobileMtu;
    }

    public final List<String> getSplitTunnelApps() {
        return this.splitTunnelApps;
    }

    public final Credentials getCredentialsAuthentication() {
        return this.credentialsAuthentication;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    /**
     * Reads every value through the builder's getters in one pass; the assignments are
     * independent, so their order does not matter. A field added to the builder must also be
     * copied here, or it is silently dropped.
     */
    public ConnectionSettings(ConnectionSettingsBuilder builder) {
        this.credentialsAuthentication = builder.getCredentialsAuthentication();
        this.server = builder.getServer();
        this.reconnectOn = builder.isReconnectOn();
        this.scrambleOn = builder.isScrambleOn();
        this.debugLevel = builder.getDebugLevel();
        this.protocolConfig = builder.getProtocolConfig();
        this.protocol = builder.getProtocol();
        this.notificationConfiguration = builder.getNotificationConfiguration();
        this.connectionProtocol = builder.getConnectionProtocol();
        this.retryCount = builder.getRetryCount();
        this.splitTunnelApps = builder.getSplitTunnelApps();
        this.localLanAllowed = builder.isLocalLanAllowed();
        this.overrideMobileMtu = builder.isOverrideMobileMtu();
        this.vpnRevokedNotification = builder.getVpnRevokedNotification();
    }

    /**
     * The marker argument is ignored; build() passes null, and this constructor simply delegates
     * to the one-argument one.
     */
    public ConnectionSettings(ConnectionSettingsBuilder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final NotificationConfiguration getNotificationConfiguration() {
        return this.notificationConfiguration;
    }

    public final ConnectionProtocol getConnectionProtocol() {
        return this.connectionProtocol;
    }

    public final boolean isLocalLanAllowed() {
        return this.localLanAllowed;
    }

    public final boolean isReconnectOn() {
        return this.reconnectOn;
    }

    public final boolean isScrambleOn() {
        return this.scrambleOn;
    }

    public final com.cyvano.vpn.models.Protocol getProtocol() {
        return this.protocol;
    }

    public final Server getServer() {
        return this.server;
    }

    /**
     * Each setter assigns one field and returns this, so calls chain. Setters never validate, so
     * null, zero or negative values pass straight through to the built settings. The fields are
     * public and can also be assigned directly.
     */
    public static final class ConnectionSettingsBuilder {

        public com.cyvano.vpn.models.Protocol protocol;
        public Server server;
        public boolean reconnectOn;
        public boolean scrambleOn;
        public int debugLevel;
        public String protocolConfig;
        public Credentials credentialsAuthentication;
        public NotificationConfiguration notificationConfiguration;
        /**
         * A default applies only while its setter is never called; calling the setter with null
         * replaces the default with null.
         */
        public ConnectionProtocol connectionProtocol = ConnectionProtocol.OPENVPN;
        /**
         * Starts at 3; setRetryCount accepts any int, including 0 or negative values, without
         * checks.
         */
        public int retryCount = 3;
        public boolean overrideMobileMtu;
        /**
         * A fresh empty list for each builder, so built settings get a non-null list unless
         * setSplitTunnelApps(null) was called.
         */
        public List<String> splitTunnelApps = new ArrayList();
        public boolean localLanAllowed;
        public NotificationConfiguration vpnRevokedNotification;

        public final ConnectionProtocol getConnectionProtocol() {
            return this.connectionProtocol;
        }

        public final Credentials getCredentialsAuthentication() {
            return this.credentialsAuthentication;
        }

        public final int getDebugLevel() {
            return this.debugLevel;
        }

        public final boolean isLocalLanAllowed() {
            return this.localLanAllowed;
        }

        public final Server getServer() {
            return this.server;
        }

        public final boolean isScrambleOn() {
            return this.scrambleOn;
        }

        public final boolean isReconnectOn() {
            return this.reconnectOn;
        }

        public final NotificationConfiguration getVpnRevokedNotification() {
            return this.vpnRevokedNotification;
        }

        public final boolean isOverrideMobileMtu() {
            return this.overrideMobileMtu;
        }

        public final int getRetryCount() {
            return this.retryCount;
        }

        public final List<String> getSplitTunnelApps() {
            return this.splitTunnelApps;
        }

        public final String getProtocolConfig() {
            return this.protocolConfig;
        }

        public final com.cyvano.vpn.models.Protocol getProtocol() {
            return this.protocol;
        }

        public final NotificationConfiguration getNotificationConfiguration() {
            return this.notificationConfiguration;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setRetryCount(int connectRetryCount) {
            this.retryCount = connectRetryCount;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setConnectionProtocol(ConnectionProtocol connectionProtocol) {
            this.connectionProtocol = connectionProtocol;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setCredentialsAuthentication(Credentials credentialsAuthentication) {
            this.credentialsAuthentication = credentialsAuthentication;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setProtocol(com.cyvano.vpn.models.Protocol Protocol) {
            this.protocol = Protocol;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setServer(Server server) {
            this.server = server;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setNotificationConfiguration(NotificationConfiguration notificationConfiguration) {
            this.notificationConfiguration = notificationConfiguration;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setProtocolConfig(String protocolConfig) {
            this.protocolConfig = protocolConfig;
            return this;
        }

        /**
         * Keeps the caller's list by reference; every ConnectionSettings built afterwards points
         * at this same object.
         */
        public final ConnectionSettings.ConnectionSettingsBuilder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setLocalLanAllowed(boolean isLocalLanAllowed) {
            this.localLanAllowed = isLocalLanAllowed;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a new ConnectionSettings holding the
         * builder's values at that moment.
         */
        public final ConnectionSettings build() {
            return new ConnectionSettings(this, null);
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setDebugLevel(int debugLevel) {
            this.debugLevel = debugLevel;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setVpnRevokedNotification(NotificationConfiguration vpnRevokedNotificationConfig) {
            this.vpnRevokedNotification = vpnRevokedNotificationConfig;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setScrambleOn(boolean scrambleOn) {
            this.scrambleOn = scrambleOn;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setReconnectOn(boolean reconnectOn) {
            this.reconnectOn = reconnectOn;
            return this;
        }

        public final ConnectionSettings.ConnectionSettingsBuilder setOverrideMobileMtu(boolean overrideMobileMtu) {
            this.overrideMobileMtu = overrideMobileMtu;
            return this;
        }
    }
}
