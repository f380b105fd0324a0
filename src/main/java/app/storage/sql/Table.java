/*
 * Base for table definitions, with static helpers that build CREATE TABLE and CREATE INDEX
 * statements from column text. Subclasses implement create and getName, and SimpleDatabaseConfig
 * uses getName as its map key.
 */
package app.storage.sql;

import androidx.annotation.NonNull;

import java.util.Locale;

import static app.log.AutoTagLogger.logger;

public abstract class Table {

  public static String appendColumn(StringBuilder builder, String column, String type) {
    // Returns the fragment but does not append it. The comma is added only when builder already
    // holds text: an empty builder gives "id INTEGER", otherwise ", id INTEGER".
    return (builder.length() == 0 ? "" : ", ") + column + " " + type;
  }

  public static String join(@NonNull String... columns) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < columns.length; ++i) {
      String column = columns[i];
      if (i != 0) {
        // Joins with single spaces, not commas, so join("id", "INTEGER") gives "id INTEGER".
        builder.append(' ');
      }
      builder.append(column);
    }
    return builder.toString();
  }

  public static void createTable(SqlDatabase database, String tableName, String columns) {
    database.execSQL(
        "CREATE TABLE IF NOT EXISTS "
            + tableName
            + "("
            + columns
            + ")");
    logger.logInfo("Finished creating table: %s", tableName);
  }

  public static void createIndex(
      SqlDatabase db, String indexName, String tableName, String columns) {
    db.execSQL(
        String.format(
            Locale.ENGLISH, "CREATE INDEX %s ON %s(%s)", indexName, tableName, columns));
  }

  public abstract void create(SqlDatabase database);

  public abstract String getName();
}
