/*
 * Maps a row of server_table, optionally joined with server_status_table, to a Server. Each status
 * column is checked with getColumnIndex first. So a query that selects only server_table columns
 * still yields a Server with no maintenance, a scheduled time of 0 and exists false.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.models.Server;

public class ServerCursor extends CursorReader<Server> {

    public ServerCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Server readObject() {
        Server.Builder builder = Server.newBuilder();
        builder.setName(getString("server_table_name"));
        builder.setPop(getString("server_table_pop"));
        builder.setIpAddress(getString("server_status_table_ip"));
        builder.setMaintenance(isInMaintenance());
        builder.setScheduledMaintenance(getScheduledTime());
        builder.setExists(isExisting());

        return builder.build();
    }

    public final long getScheduledTime() {
        boolean exists = getCursor().getColumnIndex("server_status_table_scheduled") != -1;
        return (exists) ? getLong("server_status_table_scheduled") : 0;
    }

    public final boolean isExisting() {
        boolean exists = getCursor().getColumnIndex("server_status_table_exists") != -1;

        return exists && getBoolean("server_status_table_exists");
    }

    public final boolean isInMaintenance() {
        boolean exists = getCursor().getColumnIndex("server_status_table_maintenance") != -1;
        // Only a stored value of exactly 1 counts as maintenance; 0 or any other number gives
        // false.
        return exists && getLong("server_status_table_maintenance") == 1;
    }
}
