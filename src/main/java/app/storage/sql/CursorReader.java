/*
 * Reads typed column values from the cursor's current row, and subclasses build one object per row
 * in readObject. Each getter looks up the column by name. When the column is absent, the getter
 * logs an error and returns null, or the given default for booleans, instead of throwing.
 * toObservable wraps the reader in CursorOnSubscribe, which emits one readObject result per row.
 */
package app.storage.sql;

import android.database.Cursor;

import static app.log.AutoTagLogger.logger;

public abstract class CursorReader<T> {

  public final Cursor cursor;

  public CursorReader(Cursor cursor) {
    if (cursor == null) {
      throw new NullPointerException("Cursor cannot be null.");
    }
    this.cursor = cursor;
    // Puts the cursor on its first row so the getters can read straight after construction; on an
    // empty cursor this returns false and there is no row to read.
    this.cursor.moveToFirst();
  }

  public Cursor getCursor() {
    return cursor;
  }

  public Boolean getBoolean(String columnName) {
    return getBooleanOrDefault(columnName, null);
  }

  /**
   * A NULL value or an absent column gives defaultValue. Only a stored 1 reads as true, so a 2
   * reads as false.
   */
  public Boolean getBooleanOrDefault(String columnName, Boolean defaultValue) {
    Integer columnIndex = getColumnIndex(columnName);
    if (columnIndex == null || columnIndex == -1) {
      logger.logError("Attempted to retrieve non-existent Boolean column: %s", columnName);
      return defaultValue;
    }
    if (cursor.isNull(columnIndex)) {
      return defaultValue;
    }
    return cursor.getInt(columnIndex) == 1;
  }

  public Double getDouble(String columnName) {
    Integer columnIndex = getColumnIndex(columnName);

    if (columnIndex == null || columnIndex == -1) {
      logger.logError("Attempted to retrieve non-existent Double column: %s", columnName);
      return null;
    }

    // NULL is not checked here, unlike in getBooleanOrDefault, so a NULL value comes back as
    // whatever the cursor's getDouble returns rather than null.
    return cursor.getDouble(columnIndex);
  }

  public abstract T readObject();

  public Integer getColumnIndex(String columnName) {
    return cursor.getColumnIndex(columnName);
  }

  public Integer getInt(String columnName) {
    Integer columnIndex = getColumnIndex(columnName);

    if (columnIndex == null || columnIndex == -1) {
      logger.logError("Attempted to retrieve non-existent Integer column: %s", columnName);
      return null;
    }

    return cursor.getInt(columnIndex);
  }

  public Long getLong(String columnName) {
    Integer columnIndex = getColumnIndex(columnName);

    if (columnIndex == null || columnIndex == -1) {
      logger.logError("Attempted to retrieve non-existent Long column: %s", columnName);
      return null;
    }

    return cursor.getLong(columnIndex);
  }

  public String getString(String columnName) {
    Integer columnIndex = getColumnIndex(columnName);

    if (columnIndex == null || columnIndex == -1) {
      logger.logError("Attempted to retrieve non-existent String column: %s", columnName);
      return null;
    }

    return cursor.getString(columnIndex);
  }

  public rx.Observable<T> toObservable() {
    return rx.Observable.create(new CursorOnSubscribe<>(this));
  }
}
