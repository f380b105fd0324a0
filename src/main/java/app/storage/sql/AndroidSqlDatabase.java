/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, so stores, tables and migrations
 * can work against that interface. Each method passes its arguments unchanged to the wrapped
 * database and returns its result. No state is held beyond the wrapped instance, so transaction
 * nesting and success marking follow SQLiteDatabase's own rules.
 */
package app.storage.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

public class AndroidSqlDatabase implements SqlDatabase {

  /**
   * Public so callers can reach the underlying SQLiteDatabase directly.
   */
  public final SQLiteDatabase database;

  public AndroidSqlDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public int delete(String table, String whereClause, String[] whereArgs) {
    return database.delete(table, whereClause, whereArgs);
  }

  @Override
  public long insertWithConflict(String table, String nullColumnHack, ContentValues initialValues,
      int conflictAlgorithm) {
    // conflictAlgorithm takes SQLiteDatabase's CONFLICT_ constants, and the result is the new row
    // id, or -1 on error.
    return database.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
  }

  @Override
  public Cursor rawQuery(String sql, String[] selectionArgs) {
    return database.rawQuery(sql, selectionArgs);
  }

  @Override
  public void beginTransaction() {
    database.beginTransaction();
  }

  @Override
  public void close() {
    database.close();
  }

  @NonNull
  @Override
  public SQLiteStatement compileStatement(@NonNull String sql) throws SQLException {
    return database.compileStatement(sql);
  }

  @Override
  public void endTransaction() {
    database.endTransaction();
  }

  @Override
  public void execSQL(String sql, Object... bindArgs) {
    database.execSQL(sql, bindArgs);
  }

  @Override
  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }
}
