package app.vpn.server.select;

import java.util.concurrent.Callable;

public final class ServerDisconnectCallable<V> implements Callable<e.b.e_2> {
    public final ServerListController presenter;
    public final String serverId;

    public ServerDisconnectCallable(ServerListController serverListController, String str) {
        this.presenter = serverListController;
        this.serverId = str;
    }

    @Override
    public final e.b.a_2 call() {
        ServerListController.disconnectServer(this.presenter, this.serverId);
        return e.b.a_2.b();
    }
}
