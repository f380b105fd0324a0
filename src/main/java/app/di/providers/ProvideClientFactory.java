/*
 * Supplies an OkHttpClient from the module's provideHttpClient. Every get() calls the module
 * again, so any reuse of one client is left to the module.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideClientFactory implements Factory<OkHttpClient> {

    public final AppModule module;

    public ProvideClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideClient(module);
    }

    public static ProvideClientFactory create(AppModule module) {
        return new ProvideClientFactory(module);
    }

    public static OkHttpClient proxyProvideClient(AppModule instance) {
        // A null client throws NullPointerException carrying the message below instead of reaching
        // the caller.
        return Preconditions.checkNotNull(instance.provideHttpClient(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
