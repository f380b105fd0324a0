package app.di.providers;

import android.content.Context;

import app.vpn.update.DiskSeedFunction;
import app.vpn.update.UpdateAllFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DiskSeedFunction from provideDiskSeedFunction. Both the context and the UpdateAllFunction are
 * fetched from their providers on every get().
 */
public final class ProvideAnalyticsFactory implements Factory<DiskSeedFunction> {

    public final AppModule module;

    public final Provider<Context> contextProvider;

    public final Provider<UpdateAllFunction> updateAllProvider;

    public ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider,
        Provider<UpdateAllFunction> updateAllProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.updateAllProvider = updateAllProvider;
    }

    @Override
    public DiskSeedFunction get() {
        return proxyProvideDiskSeedFunction(module,
            contextProvider.get(), updateAllProvider.get());
    }

    /**
     * A null result from provideDiskSeedFunction throws NullPointerException with the message below.
     */
    public static DiskSeedFunction proxyProvideDiskSeedFunction(AppModule instance, Context context,
        UpdateAllFunction updateAll) {
        return Preconditions.checkNotNull(instance.provideDiskSeedFunction(context, updateAll),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
