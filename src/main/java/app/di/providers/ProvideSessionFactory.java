/*
 * Supplies a BodyStreamTransformer from the module's argument-free provideBodyStreamTransformer.
 * The factory holds only the module, and both get() and create() lead to the static proxy's single
 * null-checked call, so a caller can skip the factory object and use the proxy directly.
 */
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
        return proxyProvideBodyStreamTransformer(module);
    }

    public static ProvideSessionFactory create(AppModule module) {
        return new ProvideSessionFactory(module);
    }

    /**
     * provideBodyStreamTransformer is called again on each get(). A null BodyStreamTransformer throws
     * NullPointerException with the message below.
     */
    public static BodyStreamTransformer proxyProvideBodyStreamTransformer(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideBodyStreamTransformer(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
