package app.vpn.server.select;

import app.servers.row.CityRowItem;
import java.util.Comparator;

// Rows whose city matches the query (ignoring case) sort first.
public final class ServerNameComparator<T> implements Comparator<CityRowItem> {
    public final String query;

    public ServerNameComparator(String str) {
        this.query = str;
    }

    @Override
    public final int compare(CityRowItem cityRowItem, CityRowItem cityRowItem2) {
        // A null city on either row throws instead of sorting. If the call before it returns,
        // throw null raises a NullPointerException.
        String firstCity = cityRowItem.getLocation().getCity();
        if (firstCity == null) {
            f.c.b.h_2.a();
            throw null;
        }
        boolean firstMatches = f.h.n.a(firstCity, this.query, true);
        String city = cityRowItem2.getLocation().getCity();
        if (city != null) {
            boolean secondMatches = f.h.n.a(city, this.query, true);
            // Gives -1 when only the first row matches, 1 when only the second does, and otherwise
            // 0.
            if (!firstMatches || secondMatches) {
                return (!secondMatches || firstMatches) ? 0 : 1;
            }
            return -1;
        }
        f.c.b.h_2.a();
        throw null;
    }
}
