/*
 * Takes the currently connected server and, by row type, emits whether picking this row would
 * change it. It compares country codes and city names, and returns the answer as a Single that
 * emits at once.
 */
package app.vpn.server.select;

import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.RowItem;
import app.vpn.model.Server;

// Emits whether the row differs from the connected server; the fastest row always does.
public final class ConnectedServerMatcher implements io.reactivex.functions.Function<Server, io.reactivex.Single<Boolean>> {
    public final RowItem server;

    public ConnectedServerMatcher(RowItem rowItem) {
        this.server = rowItem;
    }

    @Override
    public final io.reactivex.Single<Boolean> apply(Server connectedServer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(connectedServer, "connectedServer");
        Boolean bool = Boolean.FALSE;
        RowItem rowItem = this.server;
        // Country rows skip this block and use the country-code check below. Fastest rows give
        // true, city rows are compared here, and any other row type keeps the initial false.
        if ((rowItem instanceof FastestRowItem) || !(rowItem instanceof CountryRowItem)) {
            if (rowItem instanceof FastestRowItem) {
                bool = Boolean.TRUE;
            } else if (rowItem instanceof CityRowItem) {
                // A city row differs if either its country code or its city differs. For example,
                // the same code with another city gives true, and both equal gives false.
                bool = Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(((CityRowItem) rowItem).getLocation().getCountryCode(), connectedServer.getLocation().getCountryCode()) || !kotlin.jvm.internal.Intrinsics.areEqual(((CityRowItem) this.server).getLocation().getCity(), connectedServer.getLocation().getCity()));
            }
            return io.reactivex.Single.just(bool);
        }
        // Country rows compare the code only, so a connection to any city in that country yields
        // false.
        bool = Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(((CountryRowItem) rowItem).getLocation().getCountryCode(), connectedServer.getLocation().getCountryCode()));
        return io.reactivex.Single.just(bool);
    }
}
