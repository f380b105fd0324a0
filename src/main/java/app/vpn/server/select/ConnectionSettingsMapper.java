/*
 * Turns an access token into a row through the controller and wraps it in a Single. The conversion
 * runs when apply is called, not when the Single is subscribed.
 */
package app.vpn.server.select;

import app.servers.row.RowItem;
import app.vpn.model.Tokens.AccessToken;

public final class ConnectionSettingsMapper implements io.reactivex.functions.Function<AccessToken, io.reactivex.Single<RowItem>> {
    public final ServerListController presenter;

    public ConnectionSettingsMapper(ServerListController serverListController) {
        this.presenter = serverListController;
    }

    /**
     * Builds the row for these settings via the controller's toRowItem.
     */
    @Override
    public final io.reactivex.Single<RowItem> apply(AccessToken accessToken) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(accessToken, "connectionSettings");
        return io.reactivex.Single.just(ServerListController.toRowItem(this.presenter, accessToken));
    }
}
