/*
 * Orders country rows for a search by whether the country name starts with the query, ignoring
 * case. Any two rows that both match or both miss compare as 0, so a stable sort keeps their
 * earlier order.
 */
package app.vpn.server.select;

import app.servers.row.CountryRowItem;
import java.util.Comparator;

// Rows whose country matches the query (ignoring case) sort first.
public final class ServerHostComparator implements Comparator<CountryRowItem> {
    public final String query;

    public ServerHostComparator(String str) {
        this.query = str;
    }

    @Override
    public final int compare(CountryRowItem countryRowItem, CountryRowItem countryRowItem2) {
        boolean firstMatches = kotlin.text.StringsKt.startsWith(countryRowItem.getLocation().getCountry(), this.query, true);
        boolean secondMatches = kotlin.text.StringsKt.startsWith(countryRowItem2.getLocation().getCountry(), this.query, true);
        // For example, with the query "ge", Germany vs France gives -1, France vs Germany gives 1,
        // and Germany vs Georgia gives 0.
        if (!firstMatches || secondMatches) {
            return (!secondMatches || firstMatches) ? 0 : 1;
        } else {
            return -1;
        }
    }
}
