/*
 * Dagger factory that builds a new NetworkCallFunction on each get(), taking the client and
 * network-state provider from their Providers at that moment.
 */
package app.net.fetch;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import app.net.state.NetworkStateProvider;

public final class NetworkCallFunctionFactory implements Factory<NetworkCallFunction> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<NetworkStateProvider> networkStateProvider;

  public NetworkCallFunctionFactory(Provider<OkHttpClient> clientProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    this.clientProvider = clientProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public NetworkCallFunction get() {
    return new NetworkCallFunction(clientProvider.get(), networkStateProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public static NetworkCallFunctionFactory create(Provider<OkHttpClient> clientProvider,
      Provider<NetworkStateProvider> networkStateProvider) {
    return new NetworkCallFunctionFactory(clientProvider, networkStateProvider);
  }
}
