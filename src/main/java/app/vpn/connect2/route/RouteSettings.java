/*
 * Collects the settings of one connection request through a Builder and exposes them through
 * getters. The Builder's constructor requires the credentials. Every other field has a default
 * there and can be overwritten by chained setters before build copies the values into this
 * immutable object. Several getters return fixed values that no Builder setting changes.
 */
package app.vpn.connect2.route;

import app.vpn.connect2.model.ServerId;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.connection.protocol.TransportProtocol;
import app.vpn.sdk.client.model.VpnProtocol;

import java.util.Collections;
import java.util.List;

/**
 * What a connection request asks of the SDK: the VPN credentials, the port and transport, the
 * VPN protocol and the tunnel options.
 */
public final class RouteSettings {
    public final String username;
    public final String password;
    public final List<String> dnsServers;
    public final String remoteAddress;
    public final ServerId port;
    public final VpnProtocol protocol;
    public final boolean keepAlive;
    public final ConnectionProtocol routeProtocol;
    public final int mtu;

    RouteSettings(Builder builder) {
        this.username = builder.username;
        this.password = builder.password;
        this.dnsServers = builder.dnsServers;
        this.remoteAddress = builder.remoteAddress;
        this.port = builder.port;
        this.protocol = builder.protocol;
        this.keepAlive = builder.keepAlive;
        this.routeProtocol = builder.routeProtocol;
        this.mtu = builder.mtu;
    }

    /** The VPN login name for the app with the given id. */
    public String buildUsername(String appId) {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public ServerId getVpnPort() {
        return port;
    }

    public TransportProtocol getTransportProtocol() {
        // Maps by name: the text that protocol.toString() returns must equal a TransportProtocol
        // constant, or valueOf throws IllegalArgumentException; a null protocol set on the Builder
        // throws NullPointerException here.
        return TransportProtocol.valueOf(protocol.toString());
    }

    public ConnectionProtocol getConnectionProtocol() {
        return routeProtocol;
    }

    public boolean isScrambleOn() {
        return false;
    }

    public boolean isReconnectOn() {
        return keepAlive;
    }

    public int getDebugLevel() {
        return 0;
    }

    public boolean isLocalLanAllowed() {
        return false;
    }

    public List<String> getSplitTunnelApps() {
        return Collections.emptyList();
    }

    public boolean isOverrideMobileMtu() {
        // Non-zero means an MTU was chosen: setMtu(1400) gives true, while the Builder's default
        // of 0 gives false.
        return mtu != 0;
    }

    public static final class Builder {
        final String username;
        final String password;
        /**
         * These defaults hold until a setter overrides them: no DNS servers, UDP, OpenVPN,
         * keep-alive off and MTU 0. remoteAddress and port stay null unless set.
         */
        List<String> dnsServers = Collections.emptyList();
        String remoteAddress;
        ServerId port;
        VpnProtocol protocol = VpnProtocol.PROTOCOL_UDP;
        boolean keepAlive;
        ConnectionProtocol routeProtocol = ConnectionProtocol.OPENVPN;
        int mtu;

        public Builder(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public Builder setDnsServers(List<String> dnsServers) {
            // The list is kept by reference, not copied, so later changes to it also show in the
            // built settings.
            this.dnsServers = dnsServers;
            return this;
        }

        public Builder setRemoteAddress(String remoteAddress) {
            this.remoteAddress = remoteAddress;
            return this;
        }

        public Builder setPort(ServerId port) {
            this.port = port;
            return this;
        }

        public Builder setProtocol(VpnProtocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public Builder setRouteProtocol(ConnectionProtocol routeProtocol) {
            this.routeProtocol = routeProtocol;
            return this;
        }

        public Builder setMtu(int mtu) {
            this.mtu = mtu;
            return this;
        }

        public RouteSettings build() {
            // build checks nothing, so a port or address that was never set is null in the result.
            return new RouteSettings(this);
        }
    }
}
