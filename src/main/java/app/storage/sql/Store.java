package app.storage.sql;

/**
 * Marker for stores of objects.
 *
 * @param <T> the type stored in the database.
 */
public interface Store<T> {
}
