/*
 * The database operations that stores, tables and readers use, matching SQLiteDatabase's methods
 * so AndroidSqlDatabase can forward each call. Being Closeable lets a connection be closed with
 * try-with-resources. Callers pair beginTransaction with endTransaction and call
 * setTransactionSuccessful in between.
 */
package app.storage.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {

  int delete(String table, String whereClause, String[] whereArgs);

  long insertWithConflict(String table, String nullColumnHack,
      ContentValues initialValues, int conflictAlgorithm);

  Cursor rawQuery(String sql, String[] selectionArgs);

  void beginTransaction();

  @NonNull
  SQLiteStatement compileStatement(@NonNull String sql) throws SQLException;

  void endTransaction();

  void execSQL(String sql, Object... bindArgs);

  void setTransactionSuccessful();

}
