package app.storage.sql;

import android.database.Cursor;

import androidx.annotation.NonNull;

import static app.log.AutoTagLogger.logger;

/**
 * Abstracts out database transactions and continuation
 *
 * @param <T> the type stored in the database.
 */
public abstract class AbstractStore<T> implements Store<T> {

  public abstract void bindObject(@NonNull SqlDatabase database, @NonNull T inputObject);

  public abstract void bindObjects(@NonNull SqlDatabase database, @NonNull T[] inputObject);

  public abstract long insert(@NonNull SqlDatabase database, @NonNull T inputObject);

  public abstract void onStoredAll(@NonNull SqlDatabase database, @NonNull T[] inputObjects);

  @NonNull
  public T store(@NonNull SqlDatabase database, @NonNull T inputObject) {
    database.beginTransaction();
    try {
      insert(database, inputObject);

      bindObject(database, inputObject);

      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return inputObject;
  }

  /**
   * onStoredAll runs inside the transaction, after it is marked successful. The timing is logged
   * only when nothing throws.
   */
  public void storeAll(SqlDatabase database, T... inputObjects) {
    long startTime = System.currentTimeMillis();

    database.beginTransaction();
    try {

      bindObjects(database, inputObjects);

      database.setTransactionSuccessful();
      onStoredAll(database, inputObjects);
    } finally {
      database.endTransaction();
    }

    long endTime = System.currentTimeMillis();
    long timeElapsedMillis = endTime - startTime;
    logger.logInfo("Timing: Store Item took %s ms", timeElapsedMillis);
  }

  /**
   * Observables for querying the database based on string, and optionally parameters
   *
   * @param database      the database to query
   * @param query         the query to execute
   * @param selectionArgs sql arguments
   * @return The results, mapped from the query's cursor
   */
  public rx.Observable<T> query(SqlDatabase database, String query, String... selectionArgs) {
    // Deferred: the query does not run until the returned stream is subscribed.
    return rx.Observable.defer(new QueryCallable<>(this, database, query, selectionArgs));
  }

  @NonNull
  public abstract rx.Observable<T> mapCursor(@NonNull Cursor cursor);
}
