/*
 * Immutable description of a VPN server, with value equality over host, location, maintenance
 * flag, scheduled maintenance time and capacity. A second constructor fills omitted arguments from
 * a bit mask, Kotlin-default style.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Server {
    public final ServerHost host;
    public final ServerLocation location;
    public final boolean isInMaintenance;
    public final long scheduledMaintenance;
    public final int capacity;

    public Server(
            ServerHost host,
            ServerLocation location,
            boolean isInMaintenance,
            long scheduledMaintenance,
            int capacity
    ) {
        this.host = host;
        this.location = location;
        this.isInMaintenance = isInMaintenance;
        this.scheduledMaintenance = scheduledMaintenance;
        this.capacity = capacity;
    }

    // each set bit of defaults replaces the matching argument with its default value
    public Server(ServerHost host, ServerLocation location, boolean isInMaintenance, long scheduledMaintenance,
            int capacity, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 gives a host with both strings empty, bit 4 gives false, bit 8 gives 0L and bit 16
        // gives capacity -1. Location has no mask bit and is always used as passed. For example,
        // mask 0x19 keeps location and isInMaintenance but empties the host, and sets
        // scheduledMaintenance to 0 and capacity to -1.
        this((defaults & 1) != 0 ? new ServerHost(null, null, 3, null) : host, location,
                (defaults & 4) != 0 ? false : isInMaintenance, (defaults & 8) != 0 ? 0L : scheduledMaintenance,
                (defaults & 0x10) != 0 ? -1 : capacity);
    }

    public final int getCapacity() {
        return capacity;
    }

    public final ServerHost getHost() {
        return host;
    }

    public final ServerLocation getLocation() {
        return location;
    }

    public final long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    public final boolean isInMaintenance() {
        return isInMaintenance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Server)) {
            return false;
        }
        Server other = (Server) o;
        // Host and location compare through their own equals, with two nulls counted as equal; the
        // primitive fields compare by value.
        return Intrinsics.areEqual(host, other.host) && Intrinsics.areEqual(location, other.location)
                && isInMaintenance == other.isInMaintenance && scheduledMaintenance == other.scheduledMaintenance
                && capacity == other.capacity;
    }

    @Override
    public int hashCode() {
        // The 31-based hash goes in declaration order: isInMaintenance adds 1 or 0,
        // scheduledMaintenance folds its high and low 32 bits by XOR as Long.hashCode does, and
        // capacity is added last without a further multiply.
        int result = (host != null ? host.hashCode() : 0) * 31;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        result = (result + (isInMaintenance ? 1 : 0)) * 31;
        return (result + (int) (scheduledMaintenance ^ scheduledMaintenance >>> 32)) * 31 + capacity;
    }

    @Override
    public String toString() {
        return "Server(host=" + host + ", location=" + location + ", isInMaintenance=" + isInMaintenance
                + ", scheduledMaintenance=" + scheduledMaintenance + ", capacity=" + capacity + ")";
    }
}
