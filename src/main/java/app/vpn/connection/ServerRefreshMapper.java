/*
 * First step of the status check: flags a server whose scheduled maintenance falls before
 * cutoffTime, then returns the observable from ServerUpdate.updateServer for the flagged copy.
 */
package app.vpn.connection;

import com.cyvano.vpn.models.Server;

import rx.functions.Func1;

public final class ServerRefreshMapper
        implements Func1<Server, rx.Observable<Server>> {
    public final long cutoffTime;
    public final ServerManager serverManager;

    public ServerRefreshMapper(ServerManager serverManager , long cutoffTime) {
        this.serverManager = serverManager;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final rx.Observable<Server> call(Server it) {
        // 0 means nothing is scheduled, so the flag stays false even though 0 is below any cutoff.
        boolean isUpcomingMaintenance = it.getScheduledMaintenance() != 0L && it.getScheduledMaintenance() < this.cutoffTime;
        return ServerManager.getUpdateServersUseCase(this.serverManager).updateServer(ServerManager.applyFlags(this.serverManager, it, isUpcomingMaintenance));
    }
}
