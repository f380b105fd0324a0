package app.storage.sql;

import android.database.Cursor;

public class CursorMapper implements j.c.o {

  public final QueryCallable query;

  public CursorMapper(QueryCallable query) {
    this.query = query;
  }

  // Maps the cursor to objects and closes it afterwards
  public j.h_2 mapCursor(Cursor cursor) {
    // The store's stream maps the rows, and the closer is attached to release the cursor.
    return QueryCallable.getStorage(query)
        .mapCursor(cursor)
        .b(new CursorCloser(cursor));
  }

  /**
   * Untyped entry point. It casts to Cursor.
   */
  @Override
  public Object a(Object cursor) {
    return mapCursor((Cursor) cursor);
  }
	
}
