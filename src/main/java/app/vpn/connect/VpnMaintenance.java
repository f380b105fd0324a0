/*
 * Immutable pairing of a server status with the server it applies to. Instances are compared by
 * value, so two holding equal status and equal server are equal.
 */
package app.vpn.connect;

import app.vpn.connection.protocol.ServerStatus;

import com.cyvano.vpn.models.Server;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a server status together with the connected server
 */

public final class VpnMaintenance {

    public final ServerStatus status;
    public final Server connectedServer;

    public VpnMaintenance(ServerStatus status, Server connectedServer) {
        // Both arguments must be non-null; a null argument fails at construction.
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(connectedServer, "connectedServer");

        this.status = status;
        this.connectedServer = connectedServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VpnMaintenance)) return false;

        VpnMaintenance that = (VpnMaintenance) o;

        if (!Intrinsics.areEqual(status, that.status)) return false;
        return Intrinsics.areEqual(connectedServer, that.connectedServer);

    }

    @Override
    public int hashCode() {
        // Computes 31 times the status hash plus the server hash. This stays consistent with
        // equals, which compares the same two fields.
        int result = (status != null ? status.hashCode() : 0);
        result = 31 * result + (connectedServer != null ? connectedServer.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VpnMaintenance(" + "status=" + status + ", connectedServer=" + connectedServer + ")";
    }

}
