/*
 * Dagger factory for VpnConnector. Each get builds a new connector with the ProtocolQuery the
 * provider returns at that moment, so whether instances are shared depends on that provider.
 */
package app.vpn.connect;

import app.vpn.query.ProtocolQuery;

import javax.inject.Provider;

public final class VpnConnectorFactory implements dagger.internal.Factory<VpnConnector> {
  public final Provider<ProtocolQuery> protocolsProvider;

  public VpnConnectorFactory(Provider<ProtocolQuery> protocolsProvider) {
    this.protocolsProvider = protocolsProvider;
  }

  @Override
  public VpnConnector get() {
    return new VpnConnector(protocolsProvider.get());
  }

  public static VpnConnectorFactory create(Provider<ProtocolQuery> protocolsProvider) {
    return new VpnConnectorFactory(protocolsProvider);
  }
}
