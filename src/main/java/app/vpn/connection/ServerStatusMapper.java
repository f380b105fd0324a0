/*
 * Final step of the status check, mapping the refreshed server to a VpnMaintenance. Without the
 * maintenance flag the status is ACTIVE whatever the schedule. With the flag, a scheduled time
 * before maintenanceCutoff gives IN_MAINTENANCE, and any later time gives UPCOMING_MAINTENANCE.
 */
package app.vpn.connection;

import app.vpn.connect.VpnMaintenance;
import app.vpn.connection.protocol.ServerStatus;
import com.cyvano.vpn.models.Server;

import rx.functions.Func1;

public final class ServerStatusMapper
        implements Func1<Server, VpnMaintenance> {
    public final long maintenanceCutoff;
    public final Server server;

    public ServerStatusMapper(long maintenanceCutoff , Server server) {
        this.maintenanceCutoff = maintenanceCutoff;
        this.server = server;
    }

    @Override
    public final VpnMaintenance call(Server it) {
        VpnMaintenance serverStatus;
        if (it.isMaintenance()) {
            // The status is decided from the emitted server, but the result always carries the
            // server captured at construction.
            serverStatus = it.getScheduledMaintenance() < this.maintenanceCutoff ? new VpnMaintenance(ServerStatus.IN_MAINTENANCE, this.server) : new VpnMaintenance(ServerStatus.UPCOMING_MAINTENANCE, this.server);
        } else {
            serverStatus = new VpnMaintenance(ServerStatus.ACTIVE, this.server);
        }
        return serverStatus;
    }
}
