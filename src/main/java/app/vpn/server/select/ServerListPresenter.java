/*
 * The contract for the server-list presenter bound to a ServerListView. Its nested static helpers
 * give default lifecycle behaviour by delegating to BasePresenter's defaults. The abstract methods
 * report loading, empty and search states and the selection of row kinds for the view to display.
 */
package app.vpn.server.select;

import androidx.annotation.CallSuper;
import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.ListType;
import app.servers.row.RowItem;
import app.presenter.BasePresenter;
import java.util.List;

public interface ServerListPresenter extends BasePresenter<ServerListView> {

    public static final class ServerListPresenterImpls {
        /**
         * Implementations that override start should still call this so BasePresenter's start
         * logic runs.
         */
        @CallSuper
        public static void start(ServerListPresenter serverListPresenter) {
            BasePresenter.BasePresenterDefaults.start(serverListPresenter);
        }

        public static void attachView(ServerListPresenter serverListPresenter, ServerListView serverListView) {
            // A null view fails this Kotlin check before the base attach is reached.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(serverListView, "view");
            BasePresenter.BasePresenterDefaults.attachView(serverListPresenter, serverListView);
        }

        public static void stop(ServerListPresenter serverListPresenter) {
            BasePresenter.BasePresenterDefaults.stop(serverListPresenter);
        }
    }

    void hideLoading();

    void showAutoServer(FastestRowItem fastestRowItem);

    void showCityServer(CityRowItem cityRowItem);

    void showEmpty();

    void showFavoriteServer(ListType listType);

    void showLoading();

    /**
     * Receives null to clear the search, as SearchCloseListener does, or a String query from
     * SearchQueryConsumer.
     */
    void showSearchQuery(String str);

    void showServerGroup(CountryRowItem countryRowItem);

    void showServerItem(RowItem rowItem);

    void showServers(List<? extends RowItem> list);
}
