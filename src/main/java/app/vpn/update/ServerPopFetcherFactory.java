package app.vpn.update;

import app.vpn.query.PopQuery;

import javax.inject.Provider;

/**
 * Factory that provides instances of {@link ServerPopFetcher}.
 */
public final class ServerPopFetcherFactory implements dagger.internal.Factory<ServerPopFetcher> {
    /**
     * Held rather than resolved, so PopQuery is not requested until get runs.
     */
    public final Provider<PopQuery> provider;

    public ServerPopFetcherFactory(Provider<PopQuery> provider) {
        this.provider = provider;
    }

    /**
     * Calls the provider each time, so each fetcher gets whatever PopQuery the provider returns
     * then.
     */
    @Override
    public ServerPopFetcher get() {
        /**
         * Returns an instance of {@link ServerPopFetcher} initialized with an instance of {@link PopQuery}
         */
        return new ServerPopFetcher(provider.get());
    }

    public static ServerPopFetcherFactory create(Provider<PopQuery> provider) {
        /**
         * @return new instance of {@link ServerPopFetcherFactory} initialized with the provided provider
         */
        return new ServerPopFetcherFactory(provider);
    }
}
