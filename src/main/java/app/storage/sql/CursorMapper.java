/*
 * Turns a query's cursor into the store's observable of objects. A closer is attached so the
 * cursor is closed once that observable completes or errors.
 */
package app.storage.sql;

import android.database.Cursor;

public class CursorMapper<T> implements rx.functions.Func1<Cursor, rx.Observable<T>> {

  public final QueryCallable<T> query;

  public CursorMapper(QueryCallable<T> query) {
    this.query = query;
  }

  // Maps the cursor to objects and closes it afterwards
  public rx.Observable<T> mapCursor(Cursor cursor) {
    return QueryCallable.getStorage(query)
        .mapCursor(cursor)
        .doAfterTerminate(new CursorCloser(cursor));
  }

  @Override
  public rx.Observable<T> call(Cursor cursor) {
    return mapCursor(cursor);
  }
	
}
