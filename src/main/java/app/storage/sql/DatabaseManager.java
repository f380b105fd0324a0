/*
 * Owns one DatabaseHelper and hands out SqlDatabase wrappers around its writable database.
 * asObservable defers the opening until subscription, so getWritableDatabase, and any create or
 * upgrade it triggers, runs on the subscribing thread.
 */
package app.storage.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

  public final DatabaseHelper helper;

  public DatabaseManager(Context context, DatabaseConfig config, MigrationManager migrations) {
    helper = new DatabaseHelper(context, config, migrations);
  }

  public static SqlDatabase openConnection(DatabaseManager manager) {
    return manager.writableConnection();
  }

  public rx.Observable<SqlDatabase> asObservable() {
    return rx.Observable.defer(new OpenDatabaseCallable(this));
  }

  public final SqlDatabase writableConnection() {
    SQLiteDatabase database = helper.getWritableDatabase();
    return new AndroidSqlDatabase(database);
  }
}
