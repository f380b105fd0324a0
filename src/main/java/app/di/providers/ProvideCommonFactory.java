package app.di.providers;

import app.api.auth.TokenSource;
import app.prefs.UuidStorePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TokenSource. A fresh UuidStorePrefs is taken from sourceProvider on every get().
 */
public final class ProvideCommonFactory implements Factory<TokenSource> {

    public final AppModule module;

    public final Provider<UuidStorePrefs> sourceProvider;

    public ProvideCommonFactory(AppModule module, Provider<UuidStorePrefs> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public TokenSource get() {
        return proxyProvideDeviceInfo(module,
            sourceProvider.get());
    }

    public static ProvideCommonFactory create(AppModule module,
        Provider<UuidStorePrefs> sourceProvider) {
        return new ProvideCommonFactory(module, sourceProvider);
    }

    // The module binds the given source itself, so the source is what gets returned.
    public static TokenSource proxyProvideDeviceInfo(AppModule instance, UuidStorePrefs source) {
        // Throws NullPointerException with the message below if the module returned null.
        return Preconditions.checkNotNull(instance.provideDeviceInfo(source),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
