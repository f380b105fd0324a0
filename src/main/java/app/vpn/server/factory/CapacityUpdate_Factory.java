/*
 * Dagger factory that asks its CapacityStore provider for a value on each get() and wraps it in a
 * new CapacityUpdate. create() is the static way to build the factory.
 */
package app.vpn.server.factory;

import app.vpn.store.CapacityStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapacityUpdate_Factory implements Factory<CapacityUpdate> {
  public final Provider<CapacityStore> storeCapacityProvider;

  public CapacityUpdate_Factory(Provider<CapacityStore> storeCapacityProvider) {
    this.storeCapacityProvider = storeCapacityProvider;
  }

  @Override
  public CapacityUpdate get() {
    return new CapacityUpdate(storeCapacityProvider.get());
  }

  public static CapacityUpdate_Factory create(Provider<CapacityStore> storeCapacityProvider) {
    return new CapacityUpdate_Factory(storeCapacityProvider);
  }
}
