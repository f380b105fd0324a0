/*
 * Provides disconnectServer as a deferred Completable source for the captured id. A call runs the
 * disconnect synchronously and then returns an already-completed Completable.
 */
package app.vpn.server.select;

import java.util.concurrent.Callable;

public final class ServerDisconnectCallable implements Callable<io.reactivex.CompletableSource> {
    public final ServerListController presenter;
    public final String serverId;

    public ServerDisconnectCallable(ServerListController serverListController, String str) {
        this.presenter = serverListController;
        this.serverId = str;
    }

    @Override
    public final io.reactivex.Completable call() {
        // The disconnect work finishes, or throws, before complete is returned.
        ServerListController.disconnectServer(this.presenter, this.serverId);
        return io.reactivex.Completable.complete();
    }
}
