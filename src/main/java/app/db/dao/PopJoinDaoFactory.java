/*
 * Dagger factory that builds a new PopJoinDao on each get, passing it whatever PopDao the provider
 * yields at that moment.
 */
package app.db.dao;

import javax.inject.Provider;

public final class PopJoinDaoFactory implements dagger.internal.Factory<PopJoinDao> {
  public final Provider<PopDao> popDaoProvider;

  public PopJoinDaoFactory(Provider<PopDao> popDaoProvider) {
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopJoinDao get() {
    return new PopJoinDao(popDaoProvider.get());
  }

  public static PopJoinDaoFactory create(Provider<PopDao> popDaoProvider) {
    return new PopJoinDaoFactory(popDaoProvider);
  }
}
