// Stand-in for the analytics reporter kit, which is not served: the reports kept on the device,
// one row per report, grouped by the table (stream) they go to.
package app.reporter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public final class Database extends SQLiteOpenHelper {
    public Database(Context context) {
        super(context, "reporter.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE reports (id INTEGER PRIMARY KEY AUTOINCREMENT, table_name TEXT NOT NULL, data TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(String table, String data) {
        ContentValues values = new ContentValues();
        values.put("table_name", table);
        values.put("data", data);
        getWritableDatabase().insert("reports", null, values);
    }

    public synchronized List<TableInfo> getTables() {
        List<TableInfo> tables = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT table_name FROM reports", null)) {
            while (cursor.moveToNext()) {
                tables.add(new TableInfo(cursor.getString(0)));
            }
        }
        return tables;
    }

    public synchronized int getSize(TableInfo table) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM reports WHERE table_name = ?", new String[]{table.name})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public synchronized List<Row> getRows(TableInfo table) {
        List<Row> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, data FROM reports WHERE table_name = ? ORDER BY id", new String[]{table.name})) {
            while (cursor.moveToNext()) {
                rows.add(new Row(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return rows;
    }

    public synchronized void delete(List<Row> rows) {
        for (Row row : rows) {
            getWritableDatabase().delete("reports", "id = ?", new String[]{String.valueOf(row.id)});
        }
    }

    public synchronized void update(List<Row> rows) {
        for (Row row : rows) {
            ContentValues values = new ContentValues();
            values.put("data", row.data);
            getWritableDatabase().update("reports", values, "id = ?", new String[]{String.valueOf(row.id)});
        }
    }

    public static final class TableInfo {
        public final String name;

        public TableInfo(String name) {
            this.name = name;
        }
    }

    public static final class Row {
        public final long id;
        public String data;

        public Row(long id, String data) {
            this.id = id;
            this.data = data;
        }
    }
}
