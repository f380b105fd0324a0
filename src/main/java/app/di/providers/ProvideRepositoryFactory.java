package app.di.providers;

import app.vpn.geo.IpGeoConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<IpGeoConfiguration> {

    public final AppModule module;

    public ProvideRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IpGeoConfiguration get() {
        return proxyProvideRepository(module);
    }

    public static ProvideRepositoryFactory create(AppModule module) {
        return new ProvideRepositoryFactory(module);
    }

    /**
     * provideSettingsSource is called again on each get(). A null IpGeoConfiguration throws
     * NullPointerException with the message below.
     */
    public static IpGeoConfiguration proxyProvideRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideSettingsSource(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
