package app.storage.sql;

public class OpenDatabaseCallable implements j.c.n<j.h_2<SqlDatabase>> {

  public final DatabaseManager manager;

  public OpenDatabaseCallable(DatabaseManager manager) {
    this.manager = manager;
  }

  @Override
  public j.h_2<SqlDatabase> call() {
    return j.h_2.c(DatabaseManager.openConnection(manager));
  }
}
