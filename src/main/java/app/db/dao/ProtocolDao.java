/*
 * Reads and writes protocol_table through BaseDao. Lookups run parameterised SQL via query, and
 * ProtocolCursor turns the rows into Protocol values. Writes go through either a reused REPLACE
 * statement or a ContentValues insert that replaces on conflict. Protocols are tied to servers
 * only through server_protocol_table, which the per-server lookups join across, and the port
 * lookups collapse duplicate ports into one emitted list.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import app.db.cursor.ProtocolCursor;
import app.log.AutoTagLogger;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProtocolDao extends BaseDao<Protocol> {
    @Inject
    public ProtocolDao() {
    }

    @NonNull
    @Override
    public rx.Observable<Protocol> mapCursor(@NonNull Cursor cursor) {
        return new ProtocolCursor(cursor).toObservable();
    }

    /**
     * Joins protocol to server through server_protocol_table and filters by server name and
     * protocol name. LIMIT 1 means at most one Protocol is emitted even if several match. The SQL
     * literal is split inside identifiers, so the pieces must stay joined without added spaces.
     */
    public rx.Observable<Protocol> findByServerAndName(@NonNull SqlDatabase dbInstance, @NonNull Server server, @NonNull String name) {
        return query(dbInstance, "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON s" +
                "erver_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_name = ? LIMIT 1", server.getName(), name);
    }

    /**
     * Uses the same join, narrowed by scramble flag, port, protocol and name. Every argument is
     * passed as text in placeholder order: the flag becomes "1" or "0", and port 443 becomes
     * "443".
     */
    public rx.Observable<Protocol> findByServerAndOptions(@NonNull SqlDatabase dbInstance, @NonNull Server server, boolean scrambleEnabled, int port, @NonNull String protocol, @NonNull String name) {
        return query(dbInstance, "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON ser" +
                "ver_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_port = ? AND protocol_tab" +
                "le_protocol = ? AND protocol_table_name = ? LIMIT 1", server.getName(), String.valueOf(scrambleEnabled ? 1 : 0), String.valueOf(port), protocol, name);
    }

    /**
     * GROUP BY port leaves one row per distinct port, so rows with ports 443, 443 and 1194 yield a
     * list holding 443 and 1194. The rows are mapped to ports and gathered by toList into a single
     * list, and defaultIfEmpty supplies an empty list if nothing is emitted.
     */
    public rx.Observable<List<Integer>> findPorts(@NonNull SqlDatabase dbInstance, String serviceName, String protocolName, boolean scrambleEnabled) {
        return query(dbInstance, "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? GROUP BY protocol_t" +
                "able_port", serviceName, protocolName, scrambleEnabled ? "1" : "0").map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList<Integer>());
    }

    /**
     * Works like findPorts, but rows whose cipher is NULL or the empty string are left out before
     * grouping.
     */
    public rx.Observable<List<Integer>> findPortsWithCipher(@NonNull SqlDatabase dbInstance, String serviceName, String protocolName, boolean scrambleEnabled) {
        return query(dbInstance, "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? AND protocol_table_cip" +
                "her IS  NOT  NULL  AND protocol_table_cipher !=  ''  GROUP BY protocol_table_port", serviceName, protocolName, scrambleEnabled ? "1" : "0").map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList<Integer>());
    }

    @Override
    public void bindObject(SqlDatabase dbInstance, Protocol obj) {
        AutoTagLogger.instance.logInfo("Updated Protocol: %s", obj.getName());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbInstance, @NonNull Protocol[] obj) {
        // One statement is compiled, rebound for every protocol and closed after the loop. REPLACE
        // swaps out any existing row that clashes on a unique key. An empty array compiles and
        // closes the statement without writing anything.
        SQLiteStatement statement = dbInstance.compileStatement("REPLACE INTO protocol_table(protocol" +
                "_table_id, protocol_table_name, protocol_table_cipher, protocol_table_port, proto" +
                "col_table_protocol, protocol_table_scramble_enabled, protocol_table_scramble_word" +
                ", protocol_table_hostname, protocol_table_remote_id) VALUES (?, ?, ?, ?, ?, ?, ?," +
                " ?, ?);");

        for (Protocol protocol : obj) {
            statement.bindLong(1, protocol.getId());
            statement.bindString(2, protocol.getName());
            statement.bindString(3, protocol.getCipher());
            statement.bindLong(4, protocol.getPort());
            statement.bindString(5, protocol.getProtocol());
            // The scramble flag is stored as 1 or 0, which is the form the lookups compare
            // against.
            statement.bindLong(6, protocol.isScrambleEnabled() ? 1 : 0);
            statement.bindString(7, protocol.getScrambleWord());
            statement.bindString(8, protocol.getHostname());
            statement.bindString(9, protocol.getRemoteId());
            statement.execute();
        }
        statement.close();
    }

    @Override
    public long insert(@NonNull SqlDatabase dbInstance, @NonNull Protocol protocol) {
        ContentValues values = new ContentValues();
        values.put("protocol_table_id", protocol.getId());
        values.put("protocol_table_name", protocol.getName());
        values.put("protocol_table_cipher", protocol.getCipher());
        values.put("protocol_table_port", protocol.getPort());
        values.put("protocol_table_protocol", protocol.getProtocol());
        values.put("protocol_table_scramble_enabled", protocol.isScrambleEnabled());
        values.put("protocol_table_scramble_word", protocol.getScrambleWord());
        values.put("protocol_table_hostname", protocol.getHostname());
        values.put("protocol_table_remote_id", protocol.getRemoteId());

        // Replace-on-conflict gives a single-row insert the same overwrite behaviour as
        // bindObjects.
        return dbInstance.insertWithConflict(
                "protocol_table",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Delegates unchanged to BaseDao.query; because it is final, subclasses cannot alter it.
     */
    public final rx.Observable<Protocol> query(@NonNull SqlDatabase dbInstance, String sql, String... args) {
        return super.query(dbInstance, sql, args);
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbInstance, @NonNull Protocol[] protocols) {
        AutoTagLogger.instance.logInfo("Stored Protocols: %s", protocols.length);
    }
}
