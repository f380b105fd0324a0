/*
 * Manages server_table, and through storeServers also server_status_table. Servers are read via
 * ServerCursor and written as name and pop only, while status fields go through
 * ServerJoinDao.replaceStatuses. storeServers replaces the whole stored set inside one
 * transaction, so servers missing from the new batch are removed.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import app.db.cursor.ServerCursor;
import app.log.AutoTagLogger;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

public class ServerDao extends BaseDao<Server> {
    @Inject
    public ServerDao() {
    }

    /**
     * COUNT(*) always returns exactly one row, so moveToFirst lands on it and column 0 holds the
     * count. An empty table gives 0.
     */
    public int countServers(SqlDatabase dbInstance) {
        final String SQL = "SELECT " + " COUNT(*) " +
                " FROM server_table";

        Cursor cursor = dbInstance.rawQuery(SQL, new String[]{});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count;
    }

    @NonNull
    @Override
    public rx.Observable<Server> mapCursor(@NonNull Cursor cursor) {
        return new ServerCursor(cursor).toObservable();
    }

    @Override
    public void bindObject(@NonNull SqlDatabase dbInstance, Server obj) {
        AutoTagLogger.instance.logInfo("Updated Server: %s", obj.getName());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbInstance, @NonNull Server[] servers) {
        // Only name and pop are written here; maintenance, schedule, existence and IP live in
        // server_status_table.
        SQLiteStatement statement = dbInstance.compileStatement("REPLACE INTO server_table(server_tab" +
                "le_name, server_table_pop) VALUES (?, ?);");

        for (Server server : servers) {
            statement.bindString(1, server.getName());
            statement.bindString(2, server.getPop());

            statement.execute();
        }
        statement.close();
    }

    @Override
    public long insert(@NonNull SqlDatabase dbInstance, @NonNull Server server) {
        ContentValues values = new ContentValues();
        values.put("server_table_name", server.getName());
        values.put("server_table_pop", server.getPop());

        // Replaces any server row that clashes on a unique key, and writes no status row.
        return dbInstance.insertWithConflict(
                "server_table",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    /**
     * Clears all rows of the server table and the server status table.
     *
     * @param dbInstance database to clear
     */
    public final void deleteAll(@NonNull SqlDatabase dbInstance) {
        dbInstance.delete("server_table", null, null);
        dbInstance.delete("server_status_table", null, null);
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbInstance, @NonNull Server[] servers) {
        AutoTagLogger.instance.logInfo("Stored Servers: %s", servers.length);
    }

    public void storeServers(SqlDatabase dbInstance, Server... objects) {
        long startTime = System.currentTimeMillis();
        // The delete, the insert and the status rows form one transaction. If any step throws
        // before setTransactionSuccessful, endTransaction in finally closes the transaction
        // unmarked, so under the usual contract the old rows are kept.
        dbInstance.beginTransaction();
        try {
            deleteAll(dbInstance);
            bindObjects(dbInstance, objects);

            // The statuses were cleared together with the servers; store them again.
            ServerJoinDao serverJoinDao = new ServerJoinDao(this);
            serverJoinDao.replaceStatuses(dbInstance, objects);

            // The transaction is marked successful before onStoredAll, which only logs. The timing
            // line below runs only when no step threw.
            dbInstance.setTransactionSuccessful();
            onStoredAll(dbInstance, objects);
        } finally {
            dbInstance.endTransaction();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        AutoTagLogger.instance.logInfo("Timing: Store Item took %s ms", duration);
    }
}
