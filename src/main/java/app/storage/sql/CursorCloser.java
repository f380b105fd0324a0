/*
 * Closes a cursor when run as an Rx action, so it can serve as a termination callback.
 */
package app.storage.sql;

import android.database.Cursor;

public class CursorCloser implements rx.functions.Action0 {

  public final Cursor cursor;

  public CursorCloser(Cursor cursor) {
    this.cursor = cursor;
  }

  @Override
  public void call() {
    cursor.close();
  }
}
