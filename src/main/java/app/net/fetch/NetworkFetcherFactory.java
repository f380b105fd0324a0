/*
 * Dagger factory that produces NetworkFetcher instances for any type parameter. It takes the call
 * function and the body transformer from their Providers each time get() is invoked.
 */
package app.net.fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkFetcherFactory<T> implements Factory<NetworkFetcher<T>> {
  public final Provider<NetworkCallFunction> networkCallProvider;

  public final Provider<BodyStreamTransformer> bodyTransformerProvider;

  public NetworkFetcherFactory(Provider<NetworkCallFunction> networkCallProvider,
      Provider<BodyStreamTransformer> bodyTransformerProvider) {
    this.networkCallProvider = networkCallProvider;
    this.bodyTransformerProvider = bodyTransformerProvider;
  }

  @Override
  public NetworkFetcher<T> get() {
    // Each call builds a new fetcher.
    return new NetworkFetcher<T>(networkCallProvider.get(), bodyTransformerProvider.get());
  }

  /**
   * The type parameter is only carried through to the fetcher; nothing here depends on it.
   */
  public static <T> NetworkFetcherFactory<T> create(
      Provider<NetworkCallFunction> networkCallProvider,
      Provider<BodyStreamTransformer> bodyTransformerProvider) {
    return new NetworkFetcherFactory<T>(networkCallProvider, bodyTransformerProvider);
  }
}
