package app.storage.sql;

import android.database.Cursor;

public class CursorMapper implements rx.functions.Func1 {

  public final QueryCallable query;

  public CursorMapper(QueryCallable query) {
    this.query = query;
  }

  // Maps the cursor to objects and closes it afterwards
  public rx.Observable mapCursor(Cursor cursor) {
    // The store's stream maps the rows, and the closer is attached to release the cursor.
    return QueryCallable.getStorage(query)
        .mapCursor(cursor)
        .doAfterTerminate(new CursorCloser(cursor));
  }

  /**
   * Untyped entry point. It casts to Cursor.
   */
  @Override
  public Object call(Object cursor) {
    return mapCursor((Cursor) cursor);
  }
	
}
