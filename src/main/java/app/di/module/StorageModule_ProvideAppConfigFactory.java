/*
 * Supplies AnalyticsTrackerApi: get() fetches the Application and the CredentialsRepository from
 * their providers and passes both to StorageModule.provideAnalyticsTracker, which builds a new
 * AnalyticsTracker each call. Through the CredentialsRepository binding this reaches CoreModule
 * and the shared preferences file.
 */
package app.di.module;

import android.app.Application;
import app.analytics.AnalyticsTrackerApi;
import app.auth.repository.CredentialsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AnalyticsTrackerApi from StorageModule.provideAnalyticsTracker; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideAppConfigFactory implements Factory<AnalyticsTrackerApi> {
    public final StorageModule module;
    public final Provider<Application> applicationProvider;
    /**
     * When backed by the CoreModule factory, each get() here also builds a new
     * CredentialsRepositoryImpl.
     */
    public final Provider<CredentialsRepository> credentialsRepositoryProvider;

    public StorageModule_ProvideAppConfigFactory(StorageModule module, Provider<Application> applicationProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    }

    @Override
    public AnalyticsTrackerApi get() {
        // Application is fetched before the credentials repository; an exception from either stops
        // the call before the tracker is built.
        return provideAnalyticsTracker(module, applicationProvider.get(), credentialsRepositoryProvider.get());
    }

    public static StorageModule_ProvideAppConfigFactory create(StorageModule module, Provider<Application> applicationProvider, Provider<CredentialsRepository> credentialsRepositoryProvider) {
        return new StorageModule_ProvideAppConfigFactory(module, applicationProvider, credentialsRepositoryProvider);
    }

    public static AnalyticsTrackerApi provideAnalyticsTracker(StorageModule instance, Application application, CredentialsRepository credentialsRepository) {
        // A null tracker from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideAnalyticsTracker(application, credentialsRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
