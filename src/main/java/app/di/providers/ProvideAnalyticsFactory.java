package app.di.providers;

import android.content.Context;

import app.vpn.update.DiskSeedFunction;
import app.vpn.update.UpdateAllFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DiskSeedFunction from provideUpdater. Both the context and the UpdateAllFunction are
 * fetched from their providers on every get().
 */
public final class ProvideAnalyticsFactory implements Factory<DiskSeedFunction> {

    public final AppModule module;

    public final Provider<Context> contextProvider;

    public final Provider<UpdateAllFunction> analyticsProvider;

    public ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider,
        Provider<UpdateAllFunction> analyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DiskSeedFunction get() {
        return proxyProvideAnalytics(module,
            contextProvider.get(), analyticsProvider.get());
    }

    /**
     * A null result from provideUpdater throws NullPointerException with the message below.
     */
    public static DiskSeedFunction proxyProvideAnalytics(AppModule instance, Context context,
        UpdateAllFunction analytics) {
        return Preconditions.checkNotNull(instance.provideUpdater(context, analytics),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
