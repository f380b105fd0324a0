/*
 * Reads the per-server rows of the grouped join query in ServerJoinDao. Each row becomes a
 * ServerJoin holding the Server, its Ping and the average capacity from the serverCapacity alias.
 * Server fields are mapped as in ServerCursor. Status and ping columns are checked for presence,
 * so a missing column yields 0 or false without being read.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public class ServerJoinCursor extends CursorReader<ServerJoin> {

    public ServerJoinCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public ServerJoin readObject() {
        ServerJoin.ServerJoinBuilder builder = ServerJoin.builder();
        builder.setServer(buildServer());
        builder.setPing(buildPing());
        builder.setCapacityAverage(getInt("serverCapacity"));

        return builder.build();
    }

    /**
     * Unlike PopJoinCursor, the Ping is named after the server, which ties the latency to
     * server_table_name.
     */
    public final Ping buildPing() {
        Ping.Builder builder = Ping.newBuilder();
        builder.setName(getString("server_table_name"));
        builder.setPing(getPingValue());

        return builder.build();
    }

    public final int getPingValue() {
        boolean exists = getCursor().getColumnIndex("ping_table_ping") != -1;
        return (exists) ? getInt("ping_table_ping") : 0;
    }

    public final long getScheduledTime() {
        boolean exists = getCursor().getColumnIndex("server_status_table_scheduled") != -1;
        return (exists) ? getLong("server_status_table_scheduled") : 0;
    }

    public final Server buildServer() {
        Server.Builder builder = Server.newBuilder();
        builder.setName(getString("server_table_name"));
        builder.setPop(getString("server_table_pop"));
        builder.setIpAddress(getString("server_status_table_ip"));
        builder.setMaintenance(isInMaintenance());
        builder.setScheduledMaintenance(getScheduledTime());

        builder.setExists(isExisting());

        return builder.build();
    }

    /**
     * When the status column is absent the result is false, and the default of true passed to
     * getBooleanOrDefault is never consulted.
     */
    public final boolean isExisting() {
        boolean exists = getCursor().getColumnIndex("server_status_table_exists") != -1;

        return exists && getBooleanOrDefault("server_status_table_exists", true);
    }

    public final boolean isInMaintenance() {
        boolean exists = getCursor().getColumnIndex("server_status_table_maintenance") != -1;
        return exists && getLong("server_status_table_maintenance") == 1;
    }
}
