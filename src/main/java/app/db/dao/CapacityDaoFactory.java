/*
 * Dagger factory that hands out a new CapacityDao on every get, from one shared factory instance.
 */
package app.db.dao;

public final class CapacityDaoFactory implements dagger.internal.Factory<CapacityDao> {
  public static final CapacityDaoFactory INSTANCE = new CapacityDaoFactory();

  @Override
  public CapacityDao get() {
    return new CapacityDao();
  }

  public static CapacityDaoFactory create() {
    return INSTANCE;
  }
}
