package app.di.providers;

import app.net.fetch.BodyStreamTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<BodyStreamTransformer> {

    public final AppModule module;

    public ProvideSessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BodyStreamTransformer get() {
        return proxyProvideSession(module);
    }

    public static ProvideSessionFactory create(AppModule module) {
        return new ProvideSessionFactory(module);
    }

    /**
     * provideSerializer is called again on each get(). A null BodyStreamTransformer throws
     * NullPointerException with the message below.
     */
    public static BodyStreamTransformer proxyProvideSession(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideSerializer(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
