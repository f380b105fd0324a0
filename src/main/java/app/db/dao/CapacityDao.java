/*
 * Keeps per-server, per-protocol capacity rows in server_protocol_table and emits them back as an
 * Observable. storeAll replaces the whole table inside one transaction: it deletes every row,
 * writes the array through one compiled REPLACE statement, marks success, logs the count, and then
 * logs the elapsed time. insert writes a single row with replace-on-conflict. mapCursor turns a
 * query cursor into Capacity items.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import app.db.cursor.CapacityCursor;
import app.log.AutoTagLogger;
import app.storage.sql.AbstractStore;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.db.sqlite.models.Capacity;

import rx.Observable;

import javax.inject.Inject;

public class CapacityDao extends AbstractStore<Capacity> {

    @Inject
    public CapacityDao() {
    }

    @NonNull
    @Override
    public Observable<Capacity> mapCursor(@NonNull Cursor cursor) {
        return new CapacityCursor(cursor).toObservable();
    }

    /**
     * Passing null for both the where clause and its arguments removes every row in the table.
     */
    public final void deleteAll(@NonNull SqlDatabase dbWrapper) {
        dbWrapper.delete("server_protocol_table", null, null);
    }

    /**
     * Only logs the server and protocol; nothing is written to the table.
     */
    @Override
    public void bindObject(@NonNull SqlDatabase dbWrapper, @NonNull Capacity capacity) {
        AutoTagLogger.INSTANCE.logInfo("Updated Capacity of Server %s and Protocol Id %d",
                capacity.server(),
                capacity.protocol());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbWrapper, @NonNull Capacity[] capacityList) {
        final String sql = "REPLACE INTO server_protocol_table" +
                "(server_protocol_table_server_name" +
                ", server_protocol_table_protocol_id" +
                ", server_protocol_table_capacity" +
                ") VALUES (?, ?, ?);";

        // The statement is compiled once and reused. Each loop pass rebinds all three indexes
        // before execute, so no value carries over from the previous row.
        final SQLiteStatement statement = dbWrapper.compileStatement(sql);
        for (Capacity object : capacityList) {
            statement.bindString(1, object.server());
            statement.bindLong(2, object.protocol());
            statement.bindLong(3, object.capacity());
            statement.execute();
        }
        statement.close();
    }

    @Override
    public long insert(@NonNull SqlDatabase dbWrapper, @NonNull Capacity capacity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("server_protocol_table_server_name", capacity.server());
        contentValues.put("server_protocol_table_protocol_id", capacity.protocol());
        contentValues.put("server_protocol_table_capacity", capacity.capacity());

        // With CONFLICT_REPLACE, a row that clashes on a unique key replaces the old row instead
        // of being rejected. The returned long comes straight from insertWithConflict.
        return dbWrapper.insertWithConflict("server_protocol_table", null, contentValues,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbWrapper, @NonNull Capacity[] objects) {
        AutoTagLogger.INSTANCE.logInfo("Stored Capacity for %d servers", objects.length);
    }

    public void storeAll(SqlDatabase database, Capacity... capacityList) {
        long timeStart = System.currentTimeMillis();

        database.beginTransaction();
        try {
            deleteAll(database);
            bindObjects(database, capacityList);
            // The transaction is marked successful before onStoredAll runs. An exception from
            // deleteAll or bindObjects skips this line, so the delete and any partial writes are
            // not marked to commit.
            database.setTransactionSuccessful();
            onStoredAll(database, capacityList);
        } finally {
            database.endTransaction();
        }

        // Elapsed wall-clock milliseconds, including the end of the transaction.
        long duration = System.currentTimeMillis() - timeStart;
        AutoTagLogger.INSTANCE.logInfo("Timing: Store Item took %s ms", duration);
    }
}
