/*
 * Provides connectServer as a deferred Completable source for one server id. Each call runs
 * connectServer synchronously and then returns an already-completed Completable.
 */
package app.vpn.server.select;

import java.util.concurrent.Callable;

public final class ServerConnectCallable implements Callable<io.reactivex.CompletableSource> {
    public final ServerListController presenter;
    public final String serverId;

    public ServerConnectCallable(ServerListController serverListController, String str) {
        this.presenter = serverListController;
        this.serverId = str;
    }

    @Override
    public final io.reactivex.Completable call() {
        // The connect work finishes, or throws, before the completion signal is created.
        ServerListController.connectServer(this.presenter, this.serverId);
        return io.reactivex.Completable.complete();
    }
}
