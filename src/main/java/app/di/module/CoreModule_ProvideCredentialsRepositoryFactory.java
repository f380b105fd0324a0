/*
 * Supplies a CredentialsRepository by fetching the Application and the SharedPreferences from
 * their providers and handing both to CoreModule.provideCredentialsRepository, which constructs a
 * new CredentialsRepositoryImpl per call. The same repository type is what the StorageModule
 * services take as their credential source.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import app.auth.repository.CredentialsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CredentialsRepository from CoreModule.provideCredentialsRepository; each get() takes its arguments from their providers.
 */
public final class CoreModule_ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
    public final CoreModule module;
    public final Provider<Application> applicationProvider;
    /**
     * Both the Application and this preferences provider's result are passed on unchanged to
     * CredentialsRepositoryImpl through the module.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public CoreModule_ProvideCredentialsRepositoryFactory(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CredentialsRepository get() {
        // Application is fetched first, then preferences; an exception from either stops the call
        // before the module runs.
        return provideCredentialsRepository(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static CoreModule_ProvideCredentialsRepositoryFactory create(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new CoreModule_ProvideCredentialsRepositoryFactory(module, applicationProvider, preferencesProvider);
    }

    public static CredentialsRepository provideCredentialsRepository(CoreModule instance, Application application, SharedPreferences preferences) {
        // Throws NullPointerException with the message below if the module ever returns null.
        return Preconditions.checkNotNull(instance.provideCredentialsRepository(application, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
