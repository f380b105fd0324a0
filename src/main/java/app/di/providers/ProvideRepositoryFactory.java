/*
 * Supplies an IpGeoConfiguration taken straight from the module. The factory keeps no cache and no
 * other dependency, so get(), create() and the static proxy differ only in whether a factory
 * object is involved.
 */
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
        // Delegates to the static proxy so the instance and static paths share one null check.
        return proxyProvideIpGeoConfiguration(module);
    }

    public static ProvideRepositoryFactory create(AppModule module) {
        return new ProvideRepositoryFactory(module);
    }

    /**
     * provideIpGeoConfiguration is called again on each get(). A null IpGeoConfiguration throws
     * NullPointerException with the message below.
     */
    public static IpGeoConfiguration proxyProvideIpGeoConfiguration(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideIpGeoConfiguration(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
