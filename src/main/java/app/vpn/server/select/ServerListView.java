/*
 * The view contract the server-list controller drives. It shows section lists, a selected row, the
 * tab for a list-type state, and connection settings for a location.
 */
package app.vpn.server.select;

import app.servers.row.CityRowItem;
import app.servers.row.ListTypeState;
import app.servers.row.RowItem;
import app.vpn.model.ServerLocation;
import app.ui.base.BaseView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ServerListView extends BaseView {
    void showConnectionSettings(ServerLocation serverLocation);

    /**
     * Callers pass a null selectedRow with false for a plain redraw, or a row with true or false
     * to mark that row.
     */
    void showServerSections(ArrayList<RowItem> serverRows, ArrayList<RowItem> fastestRows, Map<String, ? extends List<CityRowItem>> cityRows, ListTypeState listTypeState, RowItem selectedRow, boolean highlightSelected);

    void showServerSelected(RowItem rowItem);

    void showServerTab(ListTypeState listTypeState);
}
