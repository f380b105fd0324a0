/*
 * Queries servers together with their pop, ping, status and average capacity; ServerJoinCursor
 * turns the rows into ServerJoin values. It also writes server status rows, with writes split two
 * ways. insert passes the server to the held ServerDao for server_table, while bindObjects and
 * replaceStatuses fill only server_status_table. ServerDao.storeServers also calls replaceStatuses
 * after rewriting the server rows.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import app.db.cursor.ServerJoinCursor;
import app.db.order.OrderBy;
import app.db.order.OrderClause;
import app.log.AutoTagLogger;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

public class ServerJoinDao extends BaseDao<ServerJoin> {
    public ServerDao serverDao;

    @Inject
    public ServerJoinDao(ServerDao serverDao) {
        this.serverDao = serverDao;
    }

    @NonNull
    @Override
    public rx.Observable<ServerJoin> mapCursor(@NonNull Cursor cursor) {
        return new ServerJoinCursor(cursor).toObservable();
    }

    public rx.Observable<ServerJoin> findByCountryAndCity(@NonNull SqlDatabase dbInstance, String countryCode, String city) {
        return findByCountryAndCityWithOptions(dbInstance, countryCode, city, OrderBy.asc(
                "pop_table_name"));
    }

    public rx.Observable<ServerJoin> findByCountryAndCityWithOptions(@NonNull SqlDatabase dbInstance, String countryCode, String city, OrderClause... options) {
        // Each server can match several server_protocol_table rows, so GROUP BY server_table_name
        // folds them into one row and AVG averages their capacities. For example, 40 and 55 give
        // 47.5, and no linked rows give NULL. Although the joins are LEFT, the WHERE test on
        // pop_table columns drops servers whose pop has no match in pop_table. The orderBy text is
        // appended right after the GROUP BY clause.
        return query(dbInstance, "SELECT AVG(server_protocol_table_capacity) as serverCapacity, se" +
                "rver_table.*, pop_table.*, server_status_table.*,ping_table.* FROM server_table LE" +
                "FT JOIN pop_table ON server_table_pop = pop_table_name LEFT JOIN ping_table ON ping" +
                "_table_ping_name = server_table_name LEFT JOIN server_protocol_table ON server_prot" +
                "ocol_table_server_name = server_table_name LEFT JOIN server_status_table ON server_" +
                "status_table_server_name = server_table_name WHERE pop_table_country_code = ? AND p" +
                "op_table_city = ?" +
                " GROUP BY server_table_name" +
                orderBy(options), countryCode, city);
    }

    @Override
    public void bindObject(@NonNull SqlDatabase dbInstance, ServerJoin obj) {
        Server server = obj.server();
        AutoTagLogger.instance.logInfo("Updated Server: %s", server.getName());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbInstance, @NonNull ServerJoin[] obj) {
        // Only the Server part of each join is stored, and only as its status row; ping and
        // capacity are not written back.
        Server[] servers = new Server[obj.length];
        for ( int i = 0; i < obj.length; i++ ) {
            servers[i] = obj[i].server();
        }
        replaceStatuses(dbInstance, servers);
    }

    public void replaceStatuses(@NonNull SqlDatabase dbInstance, @NonNull Server[] servers) {
        SQLiteStatement statement = dbInstance.compileStatement("REPLACE INTO server_status_table(ser" +
                "ver_status_table_server_name, server_status_table_maintenance, server_status_table" +
                "_scheduled, server_status_table_exists, server_status_table_ip) VALUES (?, ?, ?, ?" +
                ", ?);");

        for ( Server server : servers ) {
            statement.bindString(1, server.getName());
            // Maintenance and existence are stored as 1 or 0, matching the == 1 maintenance check
            // in the cursors.
            statement.bindLong(2, server.isMaintenance() ? 1 : 0);
            statement.bindLong(3, server.getScheduledMaintenance());
            statement.bindLong(4, server.isExists() ? 1 : 0);
            statement.bindString(5, server.getIpAddress());
            statement.execute();
        }
        statement.close();
    }

    @Override
    public long insert(@NonNull SqlDatabase dbInstance, @NonNull ServerJoin join) {
        // Writes only the server_table row, via ServerDao.insert; no status row is created.
        return serverDao.insert(dbInstance, join.server());
    }

    public final rx.Observable<ServerJoin> query(@NonNull SqlDatabase dbInstance, @NonNull String sql, @NonNull String... args) {
        return super.query(dbInstance, sql, args);
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbInstance, @NonNull ServerJoin[] objs) {
        AutoTagLogger.instance.logInfo("Stored Server: %s", objs.length);
    }
}
