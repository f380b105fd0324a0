/*
 * Supplies IpGeoRepository instances to Dagger's injection graph, pulling each dependency from its
 * provider at the moment one is requested. The static create is the entry point for wiring. get
 * builds a brand-new repository on every call, so any sharing of instances is decided by the
 * providers and not by this factory.
 */
package app.vpn.geo;

import app.net.fetch.NetworkFetcher;
import app.net.fetch.ObservableHolder;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import javax.inject.Provider;

public final class IpGeoRepositoryFactory implements dagger.internal.Factory<IpGeoRepository> {

    /**
     * The providers are stored instead of their values, so a dependency is only resolved when get
     * runs.
     */
    public final Provider<ObservableHolder<IpGeoConfiguration>> configurationProvider;
    public final Provider<NetworkFetcher<ResponseError>> apiRequestProvider;
    public final Provider<IpGeoUpdater> ipGeoUpdateFunctionProvider;

    public IpGeoRepositoryFactory(
            Provider<ObservableHolder<IpGeoConfiguration>> configurationProvider,
            Provider<NetworkFetcher<ResponseError>> apiRequestProvider,
            Provider<IpGeoUpdater> ipGeoUpdateFunctionProvider) {
        this.configurationProvider = configurationProvider;
        this.apiRequestProvider = apiRequestProvider;
        this.ipGeoUpdateFunctionProvider = ipGeoUpdateFunctionProvider;
    }

    public static IpGeoRepositoryFactory create(
            Provider<ObservableHolder<IpGeoConfiguration>> configurationProvider,
            Provider<NetworkFetcher<ResponseError>> apiRequestProvider,
            Provider<IpGeoUpdater> ipGeoUpdateFunctionProvider) {
        return new IpGeoRepositoryFactory(configurationProvider, apiRequestProvider, ipGeoUpdateFunctionProvider);
    }

    @Override
    public IpGeoRepository get() {
        // Arguments follow the constructor's order: configuration holder, then fetcher, then
        // updater.
        return new IpGeoRepository(
                configurationProvider.get(),
                apiRequestProvider.get(),
                ipGeoUpdateFunctionProvider.get()
        );
    }
}
