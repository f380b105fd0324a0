package app.storage.sql;

import static app.log.AutoTagLogger.logger;

public class QueryCallable<T> implements j.c.n<j.h_2<T>> {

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
  public j.h_2<T> call() {
    logger.logInfo(query);
    return j.h_2.c(database.rawQuery(query, args)).c(new CursorMapper(this));
  }

}
