/*
 * Keeps pop records (name, city, country, country code, coordinates) in pop_table. storeAll swaps
 * the table contents in one transaction: it deletes all rows, writes every Pop through one
 * compiled REPLACE statement, marks success, logs the count, and then logs the time taken. insert
 * adds one row with replace-on-conflict. mapCursor wraps a query cursor in PopCursor to emit Pops.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import app.db.cursor.PopCursor;
import app.log.AutoTagLogger;
import app.storage.sql.SqlDatabase;

import com.cyvano.vpn.models.Pop;

import rx.Observable;

import javax.inject.Inject;

public class PopDao extends BaseDao<Pop> {

    @Inject
    public PopDao() {
    }

    @NonNull
    @Override
    public Observable<Pop> mapCursor(@NonNull Cursor cursor) {
        return new PopCursor(cursor).toObservable();
    }

    /**
     * A null selection deletes all rows; storeAll relies on this to start from an empty table.
     */
    public final void deleteAll(@NonNull SqlDatabase dbWrapper) {
        dbWrapper.delete("pop_table", null, null);
    }

    /**
     * Only logs the city; nothing is written.
     */
    @Override
    public void bindObject(@NonNull SqlDatabase dbWrapper, @NonNull Pop pop) {
        AutoTagLogger.INSTANCE.logInfo("Updated Pop: %s", pop.getCity());
    }

    @Override
    public void bindObjects(@NonNull SqlDatabase dbWrapper, @NonNull Pop[] objects) {
        final String sql = "REPLACE INTO pop_table" +
                "(pop_table_name" +
                ", pop_table_city" +
                ", pop_table_country" +
                ", pop_table_country_code" +
                ", pop_table_lat" +
                ", pop_table_lng" +

                ") VALUES (?, ?, ?, ?, ?, ?);";

        // Bind indexes 1 to 6 follow the column order listed in the SQL, with latitude and
        // longitude bound as doubles. Every index is rebound for each row before execute, so
        // values never leak between pops.
        final SQLiteStatement statement = dbWrapper.compileStatement(sql);
        for (Pop object : objects) {
            statement.bindString(1, object.getName());
            statement.bindString(2, object.getCity());
            statement.bindString(3, object.getCountry());
            statement.bindString(4, object.getCountryCode());
            statement.bindDouble(5, object.getLatitude());
            statement.bindDouble(6, object.getLongitude());
            statement.execute();
        }
        statement.close();
    }

    @Override
    public long insert(@NonNull SqlDatabase dbWrapper, @NonNull Pop pop) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("pop_table_name", pop.getName());
        contentValues.put("pop_table_city", pop.getCity());
        contentValues.put("pop_table_country", pop.getCountry());
        contentValues.put("pop_table_country_code", pop.getCountryCode());

        // These are the same six columns as bindObjects, keyed here by name instead of by
        // position.
        contentValues.put("pop_table_lat", pop.getLatitude());
        contentValues.put("pop_table_lng", pop.getLongitude());

        return dbWrapper.insertWithConflict("pop_table", null, contentValues,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void onStoredAll(@NonNull SqlDatabase dbWrapper, @NonNull Pop[] objects) {
        AutoTagLogger.INSTANCE.logInfo("Stored Pops: %s", objects.length);
    }

    public void storeAll(SqlDatabase database, Pop... pops) {
        long timeStart = System.currentTimeMillis();

        database.beginTransaction();
        try {
            // Because the table is emptied first, pops absent from the new array do not survive.
            // If this or bindObjects throws, setTransactionSuccessful is never reached and nothing
            // is marked to commit.
            deleteAll(database);
            bindObjects(database, pops);
            database.setTransactionSuccessful();
            onStoredAll(database, pops);
        } finally {
            database.endTransaction();
        }

        long duration = System.currentTimeMillis() - timeStart;
        AutoTagLogger.INSTANCE.logInfo("Timing: Store Item took %s ms", duration);
    }
}
