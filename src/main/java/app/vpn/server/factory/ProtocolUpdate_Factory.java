/*
 * Dagger factory that asks its ProtocolStore provider for a value on each get() and wraps it in a
 * new ProtocolUpdate. create() is the static way to build the factory.
 */
package app.vpn.server.factory;

import app.vpn.store.ProtocolStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolUpdate_Factory implements Factory<ProtocolUpdate> {
  public final Provider<ProtocolStore> storeProtocolsProvider;

  public ProtocolUpdate_Factory(Provider<ProtocolStore> storeProtocolsProvider) {
    this.storeProtocolsProvider = storeProtocolsProvider;
  }

  @Override
  public ProtocolUpdate get() {
    return new ProtocolUpdate(storeProtocolsProvider.get());
  }

  public static ProtocolUpdate_Factory create(Provider<ProtocolStore> storeProtocolsProvider) {
    return new ProtocolUpdate_Factory(storeProtocolsProvider);
  }
}
