/*
 * Turns each row of server_protocol_table into a Capacity value, reading the capacity figure, the
 * protocol id and the server name by column name through the CursorReader getters.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.db.sqlite.models.Capacity;

public class CapacityCursor extends CursorReader<Capacity> {

    public CapacityCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Capacity readObject() {
        Capacity.CapacityBuilder builder = Capacity.builder();
        builder.setCapacity(getInt("server_protocol_table_capacity"));
        builder.setProtocol(getInt("server_protocol_table_protocol_id"));
        builder.setServer(getString("server_protocol_table_server_name"));

        return builder.build();
    }
}
