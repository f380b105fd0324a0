/*
 * Value wrapper for a port number, where equality is by number alone. The 0–65535 range is only an
 * annotation hint and is not enforced at runtime.
 */
package app.vpn.connection.protocol;

import androidx.annotation.IntRange;

public final class VpnPort {
    public final int port;

    public final int getPort() {
        return this.port;
    }

    public VpnPort(@IntRange(from=(long)0, to=(long)65535) int port) {
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VpnPort) {
                VpnPort other = (VpnPort) o;
                if (this.port == other.port) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the port itself keeps hashCode consistent with equals, since equal ports
        // always hash alike.
        return this.port;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VpnPort(port=");
        stringBuilder.append(this.port);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
