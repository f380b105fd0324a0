/*
 * Builds a Protocol from one protocol_table row, looking each column up by name. The scramble flag
 * is read as a boolean, and the hostname and remote id are made non-null strings.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.models.Protocol;

public class ProtocolCursor extends CursorReader<Protocol> {

    public ProtocolCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Protocol readObject() {
        Protocol.Builder builder = Protocol.newBuilder();
        builder.setId(getInt("protocol_table_id"));
        builder.setName(getString("protocol_table_name"));
        builder.setCipher(getString("protocol_table_cipher"));
        builder.setPort(getInt("protocol_table_port"));
        builder.setProtocol(getString("protocol_table_protocol"));
        builder.setScrambleEnabled(getBoolean("protocol_table_scramble_enabled"));
        builder.setScrambleWord(getString("protocol_table_scramble_word"));
        // A NULL hostname or remote id becomes an empty string. The column is read twice: once for
        // the test and once for the value.
        builder.setHostname((getString("protocol_table_hostname")==null) ? "" : getString("protocol_table_hostname"));
        builder.setRemoteId((getString("protocol_table_remote_id")!=null) ? getString("protocol_table_remote_id") : "");

        return builder.build();
    }
}
