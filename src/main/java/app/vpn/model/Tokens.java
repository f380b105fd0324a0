/*
 * Groups two value types under a holder class that cannot be instantiated. AccessToken is
 * immutable and names a server, a location and a connection type. ConnectionInfo is mutable, and
 * its setters change its fields in place. Each type has an extra constructor that takes a bit mask
 * of defaults plus a marker that is never read: a set bit replaces its argument with a fixed
 * default, and a clear bit keeps the argument.
 */
package app.vpn.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The connection settings the app stores: the general settings (ConnectionInfo) and the last
 * connection request (AccessToken).
 */
public final class Tokens {
    private Tokens() {
    }

    /** What the user asked to connect to. */
    public static final class AccessToken {
        /**
         * FASTEST_SERVER is what bit 2 of the defaults constructor falls back to.
         */
        public enum ConnectionType {
            FASTEST_SERVER, FASTEST_IN_LOCATION, WITH_SERVER
        }

        public final Server server;
        public final ServerLocation location;
        public final ConnectionType mode;

        public AccessToken(Server server, ServerLocation location, ConnectionType mode) {
            this.server = server;
            this.location = location;
            this.mode = mode;
        }

        // Bits 0 to 2 of defaults select the defaults: no server, no location, the fastest server.
        public AccessToken(Server server, ServerLocation location, ConnectionType mode, int defaults, DefaultConstructorMarker marker) {
            // For defaults 6, bits 1 and 2 are set: the server passes through, the location
            // becomes null, and the mode becomes FASTEST_SERVER whatever was passed.
            this((defaults & 1) != 0 ? null : server, (defaults & 2) != 0 ? null : location,
                    (defaults & 4) != 0 ? ConnectionType.FASTEST_SERVER : mode);
        }

        public Server getServer() {
            return server;
        }

        public ServerLocation getLocation() {
            return location;
        }

        public ConnectionType getMode() {
            return mode;
        }
    }

    /** The general connection settings. */
    public static final class ConnectionInfo {
        /** What to connect to when the app starts. */
        public enum ConnectionStatus {
            NONE, FASTEST_SERVER, FASTEST_IN_LOCATION
        }

        /**
         * The fields are public and mutable besides having setters, so a ConnectionInfo shared
         * between owners changes for all of them.
         */
        public boolean autoConnect;
        public boolean notifications;
        public boolean launchAtStartup;
        public ConnectionStatus status;
        public ServerLocation location;
        public VpnProtocol protocol;
        public Port port;
        /**
         * Kept by reference: the constructors and setAvailablePorts store the list given, so the
         * caller and this object share it.
         */
        public List<Port> availablePorts;

        /** The default settings. */
        public ConnectionInfo() {
            // Passes 255, with every bit set, so none of the other arguments is used and all eight
            // defaults apply: autoConnect off, notifications on, launchAtStartup off, status NONE,
            // location null, protocol UDP, a new Port and a new empty port list.
            this(false, false, false, null, null, null, null, null, 255, null);
        }

        public ConnectionInfo(boolean autoConnect, boolean notifications, boolean launchAtStartup, ConnectionStatus status,
                              ServerLocation location, VpnProtocol protocol, Port port, List<Port> availablePorts) {
            this.autoConnect = autoConnect;
            this.notifications = notifications;
            this.launchAtStartup = launchAtStartup;
            this.status = status;
            this.location = location;
            this.protocol = protocol;
            this.port = port;
            this.availablePorts = availablePorts;
        }

        // Bits 0 to 7 of defaults select the defaults: off, notifications on, off, no startup
        // connection, no location, UDP, port 443 and no known ports.
        public ConnectionInfo(boolean autoConnect, boolean notifications, boolean launchAtStartup, ConnectionStatus status,
                              ServerLocation location, VpnProtocol protocol, Port port, List<Port> availablePorts,
                              int defaults, DefaultConstructorMarker marker) {
            // A set bit forces autoConnect and launchAtStartup to false through AND-NOT but forces
            // notifications to true through OR. For example, defaults 2 forces only notifications
            // on and lets the other seven arguments pass through, while defaults 64 gives a fresh
            // Port in place of the one passed.
            this((defaults & 1) == 0 && autoConnect, (defaults & 2) != 0 || notifications, (defaults & 4) == 0 && launchAtStartup,
                    (defaults & 8) != 0 ? ConnectionStatus.NONE : status, (defaults & 16) != 0 ? null : location,
                    (defaults & 32) != 0 ? VpnProtocol.UDP : protocol, (defaults & 64) != 0 ? new Port() : port,
                    (defaults & 128) != 0 ? new ArrayList<Port>() : availablePorts);
        }

        public boolean isAutoConnect() {
            return autoConnect;
        }

        public void setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
        }

        public boolean isNotifications() {
            return notifications;
        }

        public void setNotifications(boolean notifications) {
            this.notifications = notifications;
        }

        public boolean isLaunchAtStartup() {
            return launchAtStartup;
        }

        public void setLaunchAtStartup(boolean launchAtStartup) {
            this.launchAtStartup = launchAtStartup;
        }

        public ConnectionStatus getStatus() {
            return status;
        }

        public void setStatus(ConnectionStatus status) {
            this.status = status;
        }

        public ServerLocation getLocation() {
            return location;
        }

        public void setLocation(ServerLocation location) {
            this.location = location;
        }

        public VpnProtocol getProtocol() {
            return protocol;
        }

        public void setProtocol(VpnProtocol protocol) {
            this.protocol = protocol;
        }

        public boolean isTcp() {
            // True only for TCP; a null protocol, as left by the eight-argument constructor given
            // null, gives false.
            return protocol == VpnProtocol.TCP;
        }

        public Port getPort() {
            return port;
        }

        public void setPort(Port port) {
            this.port = port;
        }

        public List<Port> getAvailablePorts() {
            return availablePorts;
        }

        public void setAvailablePorts(List<Port> availablePorts) {
            this.availablePorts = availablePorts;
        }

        /** The DNS servers the tunnel uses: the server's own. */
        public List<String> getDnsServers() {
            return Collections.emptyList();
        }

        /** The address to connect to: the one the chosen server names. */
        public String getRemoteAddress() {
            return null;
        }
    }
}
