/*
 * Holds the settings for one legacy OpenVPN session and serves as the ServiceFactory that turns
 * them into an OpenVpnConnection. Callers fill the nested Builder, which supplies defaults for the
 * optional parts, and call build; later, create is called with an Android context, a state manager
 * and a network source. create copies every field into OpenVpnConnection.Builder, so each
 * connection sees the values held at the moment create runs. The split-tunnel list is handed on by
 * reference, so the connection holds the same list object rather than a copy.
 */
package vpn.legacy.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vpn.api.endpoint.ServerEndpoint;
import app.vpn.auth.Credentials;
import app.vpn.network.ConnectionStateSource;
import app.vpn.ovpn.option.OptionGroup;
import app.vpn.service.ServiceFactory;
import app.vpn.state.VpnStateManager;

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;

import java.util.ArrayList;
import java.util.List;

import vpn.legacy.connection.OpenVpnConnection;

public class OpenVpnLegacyConfiguration implements ServiceFactory<OpenVpnConnection> {

    public final Credentials vpnAuthentication;
    public final String hostname;
    public final ServerEndpoint openVpnEncryption;
    public final INotificationConfiguration notificationConfiguration;
    public final String protocol;
    public final String ipAddress;
    public final OptionGroup attachment;
    /**
     * These three fields, unlike the rest, are not final, so they may be changed after
     * construction; create reads whatever they hold at each call.
     */
    public List<String> splitTunnelApps;
    public boolean isLocalLanEnabled;
    public boolean shouldOverrideMobileMtu;
    @Nullable
    public final INotificationConfiguration secondaryNotificationConfiguration;

    public OpenVpnLegacyConfiguration(@NonNull Credentials vpnAuthentication, @NonNull ServerEndpoint openVpnEncryption, @NonNull String protocol, @NonNull String hostname, @NonNull String ipAddress, @NonNull INotificationConfiguration notificationConfiguration, @NonNull OptionGroup attachment, boolean localLanEnabled, @NonNull List<String> splitTunnelApps, boolean shouldOverrideMobileMtu, @Nullable INotificationConfiguration secondaryNotificationConfiguration) {
        this.vpnAuthentication = vpnAuthentication;
        this.openVpnEncryption = openVpnEncryption;
        this.protocol = protocol;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.notificationConfiguration = notificationConfiguration;
        this.attachment = attachment;
        this.isLocalLanEnabled = localLanEnabled;
        this.splitTunnelApps = splitTunnelApps;
        this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
        this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
    }

    /**
     * Each call builds a separate connection, but all of them share the credentials, endpoint,
     * attachment and split list objects held here.
     */
    @Override
    @NonNull
    public OpenVpnConnection create(@NonNull Context context, @NonNull VpnStateManager stateListener, @NonNull ConnectionStateSource networkMonitor) {
        OpenVpnConnection.Builder builder = new OpenVpnConnection.Builder(
                context,
                stateListener,
                networkMonitor,
                vpnAuthentication,
                openVpnEncryption,
                protocol,
                hostname,
                ipAddress,
                notificationConfiguration,
                attachment);
        // A null secondaryNotificationConfiguration is allowed; the connection then posts no
        // notification when VPN permission is revoked.
        return builder.setSplitTunnelApps(this.splitTunnelApps)
                .setLocalLanEnabled(this.isLocalLanEnabled)
                .setShouldOverrideMobileMtu(this.shouldOverrideMobileMtu)
                .setSecondaryNotificationConfiguration(secondaryNotificationConfiguration)
                .build();
    }

    @Override
    public String toString() {
        return "OpenVpnLegacyConfiguration{" +
                "vpnAuthentication=" + vpnAuthentication +
                ", openVpnEncryption=" + openVpnEncryption +
                ", notificationConfiguration=" + notificationConfiguration +
                ", protocol='" + protocol + '\'' +
                ", hostname='" + hostname + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", attachment=" + attachment +
                ", splitTunnelApps=" + splitTunnelApps +
                ", isLocalLanEnabled=" + isLocalLanEnabled +
                 ", shouldOverrideMobileMtu=" + shouldOverrideMobileMtu +
                '}';
    }

    /**
     * Takes the six required values in its constructor and the optional ones through setters that
     * return this for chaining; build can be called more than once, each call giving a new holder
     * with the values current at that moment.
     */
    public static class Builder {
        public Credentials vpnAuthentication;
        public String hostname;
        public ServerEndpoint openVpnEncryption;
        public INotificationConfiguration notificationConfiguration;
        public String protocol;
        public String ipAddress;
        public OptionGroup attachment;
        public boolean localLanEnabled;
        public List<String> splitTunnelApps;
        public boolean shouldOverrideMobileMtu;
        public INotificationConfiguration secondaryNotificationConfiguration;

        public Builder(@NonNull Credentials vpnAuthentication, @NonNull ServerEndpoint openVpnEncryption, @NonNull String protocol, @NonNull String hostname, @NonNull String ipAddress, @NonNull INotificationConfiguration notificationConfiguration) {
            // Defaults: an empty ConfigLinesJoiner, which renders as an empty string, unless
            // setAttachment replaces it; an empty split list; both flags false; and no secondary
            // notification.
            this.attachment = new ConfigLinesJoiner();
            this.splitTunnelApps = new ArrayList<>(0);
            this.localLanEnabled = false;
            this.shouldOverrideMobileMtu = false;

            this.vpnAuthentication = vpnAuthentication;
            this.openVpnEncryption = openVpnEncryption;
            this.protocol = protocol;
            this.hostname = hostname;
            this.ipAddress = ipAddress;
            this.notificationConfiguration = notificationConfiguration;
        }

        public Builder setAttachment(OptionGroup attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setSecondaryNotificationConfiguration(@Nullable INotificationConfiguration secondaryNotificationConfiguration) {
            this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
            return this;
        }

        /**
         * Keeps the caller's list itself, so later changes by the caller show in every holder and
         * connection built from it.
         */
        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        public Builder setLocalLanEnabled(boolean localLanEnabled) {
            this.localLanEnabled = localLanEnabled;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        /**
         * localLanEnabled becomes the holder's isLocalLanEnabled; the argument order matches the
         * holder constructor, with protocol before hostname.
         */
        public OpenVpnLegacyConfiguration build() {
            return new OpenVpnLegacyConfiguration(this.vpnAuthentication,
                    this.openVpnEncryption,
                    this.protocol,
                    this.hostname,
                    this.ipAddress,
                    this.notificationConfiguration,
                    this.attachment, this.localLanEnabled,
                    this.splitTunnelApps,
                    this.shouldOverrideMobileMtu,
                    this.secondaryNotificationConfiguration);
        }
    }
}
