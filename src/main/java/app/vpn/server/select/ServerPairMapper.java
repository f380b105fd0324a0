/*
 * Takes a pair of a row and a list of server locations and stores both in the controller through
 * setServers. It then calls disconnectServer with a null id and emits the row. All of this happens
 * when apply runs, before the returned Single is subscribed.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.ServerLocation;
import java.util.List;

public final class ServerPairMapper implements io.reactivex.functions.Function<kotlin.Pair<? extends RowItem, ? extends List<ServerLocation>>, io.reactivex.Single<RowItem>> {
    public final ServerListController presenter;

    public ServerPairMapper(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    @Override
    public final io.reactivex.Single<RowItem> apply(kotlin.Pair<? extends RowItem, ? extends List<ServerLocation>> pair) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pair, "pair");
        ServerListController serverListController = this.presenter;
        Object first = pair.getFirst();
        // Both halves are checked for null before any controller state changes, so a bad pair
        // leaves setServers and disconnectServer uncalled.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(first, "pair.first");
        Object second = pair.getSecond();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(second, "pair.second");
        ServerListController.setServers(serverListController, (RowItem) first, (List) second);
        ServerListController.disconnectServer(this.presenter, null);
        return io.reactivex.Single.just(pair.getFirst());
    }
}
