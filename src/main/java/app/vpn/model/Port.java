/*
 * Immutable wrapper for a port number; equality compares the number, and the hash code is the
 * number itself.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Port {
    public final int portNumber;

    public Port() {
        // Passes a mask with bit 1 set, so the defaulting constructor chooses 443 and new Port()
        // equals new Port(443).
        this(0, 1, null);
    }

    public Port(int portNumber) {
        this.portNumber = portNumber;
    }

    // bit 0 of defaults selects the default port number
    public Port(int portNumber, int defaults, DefaultConstructorMarker marker) {
        // For example, mask 1 yields 443 whatever portNumber is passed, while mask 0 or 2 keeps
        // the given portNumber.
        this((defaults & 1) != 0 ? 443 : portNumber);
    }

    public final int getPortNumber() {
        return portNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Port)) {
            return false;
        }
        return portNumber == ((Port) o).portNumber;
    }

    @Override
    public int hashCode() {
        return portNumber;
    }

    @Override
    public String toString() {
        return "Port(portNumber=" + portNumber + ")";
    }
}
