/*
 * Hands out AppLifecycleObserver instances. Each get() pulls an AnalyticsTrackerApi from its
 * provider and passes it with the module to the static provide method, which calls the module and
 * rejects a null result.
 */
package app.di.module;

import app.analytics.AnalyticsTrackerApi;
import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppLifecycleObserver from AppModule.provideAppLifecycleObserver; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
    public final AppModule module;
    public final Provider<AnalyticsTrackerApi> analyticsProvider;

    public AppModule_ProvideAppLifecycleObserverFactory(AppModule module, Provider<AnalyticsTrackerApi> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppLifecycleObserver get() {
        return provideAppLifecycleObserver(module, analyticsProvider.get());
    }

    /**
     * Only forwards to the constructor; the module and provider are kept for later get() calls.
     */
    public static AppModule_ProvideAppLifecycleObserverFactory create(AppModule module, Provider<AnalyticsTrackerApi> analyticsProvider) {
        return new AppModule_ProvideAppLifecycleObserverFactory(module, analyticsProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module returns null; otherwise the module's value passes through unchanged.
     */
    public static AppLifecycleObserver provideAppLifecycleObserver(AppModule instance, AnalyticsTrackerApi analytics) {
        return Preconditions.checkNotNull(instance.provideAppLifecycleObserver(analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
