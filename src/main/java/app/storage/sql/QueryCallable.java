/*
 * Runs a raw query when an AbstractStore's query observable is subscribed. It then flat-maps the
 * resulting cursor through CursorMapper into the store's mapped objects. Because it keeps the
 * store, database, SQL and arguments, each subscription runs the query again.
 */
package app.storage.sql;

import static app.log.AutoTagLogger.logger;

public class QueryCallable<T> implements rx.functions.Func0<rx.Observable<T>> {

  public final String[] args;

  public final SqlDatabase database;

  public final String query;

  public final AbstractStore<T> storage;

  public QueryCallable(AbstractStore<T> storage, SqlDatabase database, String query,
      String[] selectionArgs) {
    this.storage = storage;
    this.database = database;
    this.query = query;
    this.args = selectionArgs;
  }

  public static AbstractStore getStorage(QueryCallable query) {
    return query.storage;
  }

  @Override
  public rx.Observable<T> call() {
    logger.logInfo(query);
    return rx.Observable.just(database.rawQuery(query, args)).flatMap(new CursorMapper<>(this));
  }

}
