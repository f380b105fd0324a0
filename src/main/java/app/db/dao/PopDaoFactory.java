/*
 * Dagger factory with one shared instance; each get builds a new PopDao.
 */
package app.db.dao;

public final class PopDaoFactory implements dagger.internal.Factory<PopDao> {
  public static final PopDaoFactory INSTANCE = new PopDaoFactory();

  @Override
  public PopDao get() {
    return new PopDao();
  }

  public static PopDaoFactory create() {
    return INSTANCE;
  }
}
