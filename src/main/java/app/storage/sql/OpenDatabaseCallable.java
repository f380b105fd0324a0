/*
 * Deferred factory for DatabaseManager.asObservable: each call opens the writable database and
 * emits that one connection.
 */
package app.storage.sql;

public class OpenDatabaseCallable implements rx.functions.Func0<rx.Observable<SqlDatabase>> {

  public final DatabaseManager manager;

  public OpenDatabaseCallable(DatabaseManager manager) {
    this.manager = manager;
  }

  @Override
  public rx.Observable<SqlDatabase> call() {
    return rx.Observable.just(DatabaseManager.openConnection(manager));
  }
}
