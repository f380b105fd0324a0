package app.vpn.server.select;

import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.RowItem;
import app.vpn.model.Server2;

// Emits whether the row differs from the connected server; the fastest row always does.
public final class ConnectedServerMatcher<T, R> implements e.b.d.f_2 {
    public final RowItem server;

    public ConnectedServerMatcher(RowItem rowItem) {
        this.server = rowItem;
    }

    /**
     * Country rows compare only country codes. City rows differ when either the country code or
     * the city differs. Any other row type gives false. Example: a city row Lyon/FR against a
     * connected server in Paris/FR gives true.
     */
    public final e.b.t<Boolean> apply(Server2 connectedServer) {
        f.c.b.h_2.b(connectedServer, "connectedServer");
        Boolean bool = Boolean.FALSE;
        RowItem rowItem = this.server;
        if ((rowItem instanceof FastestRowItem) || !(rowItem instanceof CountryRowItem)) {
            if (rowItem instanceof FastestRowItem) {
                bool = Boolean.TRUE;
            } else if (rowItem instanceof CityRowItem) {
                bool = Boolean.valueOf(!f.c.b.h_2.a((Object) ((CityRowItem) rowItem).getLocation().getCountryCode(), (Object) connectedServer.getLocation().getCountryCode()) || !f.c.b.h_2.a((Object) ((CityRowItem) this.server).getLocation().getCity(), (Object) connectedServer.getLocation().getCity()));
            }
            return e.b.t.a(bool);
        }
        bool = Boolean.valueOf(!f.c.b.h_2.a((Object) ((CountryRowItem) rowItem).getLocation().getCountryCode(), (Object) connectedServer.getLocation().getCountryCode()));
        return e.b.t.a(bool);
    }

    @Override
    public Object apply(Object o) {
        return apply((Server2) o);
    }
}
