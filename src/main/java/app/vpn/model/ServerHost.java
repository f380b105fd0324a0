/*
 * Immutable pair of server name and IP address with value equality; the no-argument constructor
 * yields a host whose name and address are both empty strings.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServerHost {
    public final String name;
    public final String ipAddress;

    public ServerHost() {
        // Mask 3 sets bits 1 and 2, so the defaulting constructor replaces both null arguments
        // with empty strings.
        this(null, null, 3, null);
    }

    public ServerHost(String name, String ipAddress) {
        this.name = name;
        this.ipAddress = ipAddress;
    }

    // each set bit of defaults replaces the matching argument with an empty string
    public ServerHost(String name, String ipAddress, int defaults, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given name and sets only ipAddress to an empty string.
        this((defaults & 1) != 0 ? "" : name, (defaults & 2) != 0 ? "" : ipAddress);
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerHost)) {
            return false;
        }
        ServerHost other = (ServerHost) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(ipAddress, other.ipAddress);
    }

    @Override
    public int hashCode() {
        // The hash is name's hash times 31 plus ipAddress's hash, and a null field counts as 0.
        int result = (name != null ? name.hashCode() : 0) * 31;
        return result + (ipAddress != null ? ipAddress.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServerHost(name=" + name + ", ipAddress=" + ipAddress + ")";
    }
}
