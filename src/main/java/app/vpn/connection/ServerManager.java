/*
 * Checks a server's maintenance state as an RxJava stream. getServerStatus passes the server
 * through ServerRefreshMapper, which flags upcoming maintenance and sends a flagged copy through
 * ServerUpdate. ServerStatusMapper then turns the result into a VpnMaintenance. The static
 * accessors give the mappers access to the use case and to the copy helper.
 */
package app.vpn.connection;

import com.cyvano.vpn.models.Server;

import app.vpn.connect.VpnMaintenance;
import app.vpn.query.ServerQuery;
import app.vpn.server.factory.ServerUpdate;

import javax.inject.Inject;

public final class ServerManager {
    public final ServerQuery getServersUseCase;
    public final ServerUpdate updateServersUseCase;

    @Inject
    public ServerManager(ServerQuery getServers, ServerUpdate updateServers) {
        this.getServersUseCase = getServers;
        this.updateServersUseCase = updateServers;
    }

    public final Server copyServerWithFlags(Server server, boolean isUpcomingMaintenance) {
        // Copies exists, IP address, name, pop and scheduled maintenance into a new Server and
        // sets only the maintenance flag to the given value; fields not set in this chain are not
        // carried over.
        Server updated = Server.newBuilder().setExists(server.isExists()).setIpAddress(server.getIpAddress()).setName(server.getName()).setPop(server.getPop()).setScheduledMaintenance(server.getScheduledMaintenance()).setMaintenance(isUpcomingMaintenance).build();
        return updated;
    }

    public final rx.Observable<VpnMaintenance> getServerStatus(Server server) {
        // Times in seconds: six hours and two hours from now
        long maintenanceCutoff = System.currentTimeMillis() / ((long)1000) + 21600;
        // Both values are epoch seconds: maintenance scheduled 3 hours ahead falls before the
        // six-hour mark and is flagged, but not before the two-hour mark, so it reports
        // UPCOMING_MAINTENANCE; maintenance 1 hour ahead reports IN_MAINTENANCE.
        long currentTime = System.currentTimeMillis() / 1000 + 7200;
        rx.Observable<VpnMaintenance> serverObservable = rx.Observable.just(server).flatMap(new ServerRefreshMapper(this, maintenanceCutoff)).map(new ServerStatusMapper(currentTime, server));
        return serverObservable;
    }

    public static final ServerUpdate getUpdateServersUseCase(ServerManager manager) {
        return manager.updateServersUseCase;
    }

    public static final Server applyFlags(ServerManager manager, Server server, boolean upcomingMaintenance) {
        return manager.copyServerWithFlags(server, upcomingMaintenance);
    }
}
