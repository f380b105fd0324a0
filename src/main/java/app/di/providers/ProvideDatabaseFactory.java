/*
 * Supplies a NetworkStateProvider by passing a Context to the module's provideNetworkMonitor. The
 * Context is fetched from contextProvider on each get(), never in the constructor.
 */
package app.di.providers;

import android.content.Context;

import app.net.state.NetworkStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<NetworkStateProvider> {

    public final AppModule module;

    public final Provider<Context> contextProvider;

    public ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStateProvider get() {
        // The context is pulled at call time, so each get() uses whatever Context the provider
        // returns at that moment rather than one captured when the factory was built.
        return proxyProvideNetworkMonitor(module,
            contextProvider.get());
    }

    public static ProvideDatabaseFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new ProvideDatabaseFactory(module, contextProvider);
    }

    public static NetworkStateProvider proxyProvideNetworkMonitor(AppModule instance, Context context) {
        // A null from provideNetworkMonitor throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideNetworkMonitor(context),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
