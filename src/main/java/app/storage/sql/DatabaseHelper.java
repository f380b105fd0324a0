/*
 * Connects the platform's open helper to the configured schema. The name and version from
 * DatabaseConfig go to SQLiteOpenHelper, which calls onCreate for a new database and onUpgrade
 * when the stored version is lower. onCreate builds every configured table, in list order, through
 * the SqlDatabase wrapper. onUpgrade passes the version range to MigrationManager.
 */
package app.storage.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static app.log.AutoTagLogger.logger;

public class DatabaseHelper extends SQLiteOpenHelper {

  public final DatabaseConfig config;

  public final Context context;

  public final MigrationManager migrations;

  public DatabaseHelper(Context context, DatabaseConfig config, MigrationManager migrations) {
    super(context, config.getDatabaseName(), null, config.getVersion());
    this.context = context;
    this.config = config;
    this.migrations = migrations;
  }

  public void createTables(SqlDatabase database) {
    for (Table table : config.getTables()) {
      table.create(database);
    }

    logger.logInfo("Finished creating database: %s", config.getDatabaseName());
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    SqlDatabase database = new AndroidSqlDatabase(db);
    createTables(database);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (newVersion > oldVersion) {
      migrations.runMigrations(context, db, oldVersion, newVersion);
    }
  }
}
