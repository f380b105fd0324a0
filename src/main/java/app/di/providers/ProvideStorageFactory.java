/*
 * Supplies an ApiConfiguration by forwarding to the module's provideApiConfiguration. The factory
 * stores nothing but the module, so it adds no caching, and the static proxy is the one place that
 * enforces a non-null result.
 */
package app.di.providers;

import app.api.auth.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStorageFactory implements Factory<ApiConfiguration> {

    public final AppModule module;

    public ProvideStorageFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiConfiguration get() {
        return proxyProvideApiConfiguration(module);
    }

    public static ProvideStorageFactory create(AppModule module) {
        return new ProvideStorageFactory(module);
    }

    /**
     * provideApiConfiguration is called again on each get(). A null ApiConfiguration throws
     * NullPointerException with the message below.
     */
    public static ApiConfiguration proxyProvideApiConfiguration(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideApiConfiguration(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
