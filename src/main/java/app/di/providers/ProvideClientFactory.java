package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import g.D;

public final class ProvideClientFactory implements Factory<D> {

    public final AppModule module;

    public ProvideClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public D get() {
        return proxyProvideClient(module);
    }

    public static ProvideClientFactory create(AppModule module) {
        return new ProvideClientFactory(module);
    }

    /**
     * provideHttpClient is called again on each get(). A null result throws NullPointerException
     * with the message below.
     */
    public static D proxyProvideClient(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideHttpClient(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
