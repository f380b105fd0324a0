/*
 * One schema step, which MigrationManager runs when its version lies in the upgrade range.
 */
package app.storage.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface Migration {

  public int getVersion();

  public void migrate(Context context, SQLiteDatabase database);

}
