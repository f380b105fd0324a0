/*
 * Splits city rows for a search by whether the city name starts with the query, ignoring case.
 * Rows on the same side compare as 0.
 */
package app.vpn.server.select;

import app.servers.row.CityRowItem;
import java.util.Comparator;

// Rows whose city matches the query (ignoring case) sort first.
public final class ServerNameComparator implements Comparator<CityRowItem> {
    public final String query;

    public ServerNameComparator(String str) {
        this.query = str;
    }

    @Override
    public final int compare(CityRowItem cityRowItem, CityRowItem cityRowItem2) {
        String firstCity = cityRowItem.getLocation().getCity();
        // A row with a null city throws NullPointerException through throwNpe. The second row is
        // checked the same way, so every row sorted here needs a city.
        if (firstCity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        boolean firstMatches = kotlin.text.StringsKt.startsWith(firstCity, this.query, true);
        String city = cityRowItem2.getLocation().getCity();
        if (city != null) {
            boolean secondMatches = kotlin.text.StringsKt.startsWith(city, this.query, true);
            // For example, with the query "par", Paris vs Lyon gives -1, Lyon vs Paris gives 1,
            // and Paris vs Parma gives 0.
            if (!firstMatches || secondMatches) {
                return (!secondMatches || firstMatches) ? 0 : 1;
            }
            return -1;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
