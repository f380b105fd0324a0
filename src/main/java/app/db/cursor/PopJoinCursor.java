/*
 * Reads rows from a query that joins pop_table with ping data and a server count. Each row becomes
 * a PopJoin made of the Pop, a Ping keyed by the pop name, and the integer serverCount. The ping
 * column is optional, so this reader works whether or not the query pulled in ping_table.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public class PopJoinCursor extends CursorReader<PopJoin> {

    public PopJoinCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public PopJoin readObject() {
        PopJoin.PopJoinBuilder builder = PopJoin.builder();
        builder.setPop(buildPop());
        builder.setPing(buildPing());
        builder.setServerCount(getInt("serverCount"));

        return builder.build();
    }

    /**
     * The Ping takes its name from pop_table_name, so the latency is tied to the pop rather than
     * to a server.
     */
    public final Ping buildPing() {
        Ping.Builder builder = Ping.newBuilder();
        builder.setPing(getPingValue());
        builder.setName(getString("pop_table_name"));

        return builder.build();
    }

    /**
     * When the result has no ping_table_ping column at all, getColumnIndex gives -1 and 0 is
     * returned without reading the column.
     */
    public final int getPingValue() {
        boolean exists = getCursor().getColumnIndex("ping_table_ping") != -1;
        return (exists) ? getInt("ping_table_ping") : 0;
    }

    public final Pop buildPop() {
        Pop.Builder builder = Pop.newBuilder();
        builder.setName(getString("pop_table_name"));
        builder.setCity(getString("pop_table_city"));
        builder.setCountry(getString("pop_table_country"));
        builder.setCountryCode(getString("pop_table_country_code"));
        builder.setLatitude(getDouble("pop_table_lat"));
        builder.setLongitude(getDouble("pop_table_lng"));

        return builder.build();
    }

}
