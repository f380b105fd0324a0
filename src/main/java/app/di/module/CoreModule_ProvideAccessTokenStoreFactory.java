/*
 * Supplies an AccessTokenStore: get() fetches the Application and the SharedPreferences from their
 * providers and passes both to CoreModule.provideAccessTokenStore, which builds a new
 * AccessTokenStoreImpl each time. The static provide method lets callers with ready arguments skip
 * the providers.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import app.auth.repository.AccessTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccessTokenStore from CoreModule.provideAccessTokenStore; each get() takes its arguments from their providers.
 */
public final class CoreModule_ProvideAccessTokenStoreFactory implements Factory<AccessTokenStore> {
    public final CoreModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * The providers are stored unchecked; a null one fails only when get() runs.
     */
    public CoreModule_ProvideAccessTokenStoreFactory(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AccessTokenStore get() {
        // Java evaluates arguments left to right, so the Application is fetched before the
        // preferences; if the first provider throws, the second is never asked.
        return provideAccessTokenStore(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static CoreModule_ProvideAccessTokenStoreFactory create(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new CoreModule_ProvideAccessTokenStoreFactory(module, applicationProvider, preferencesProvider);
    }

    public static AccessTokenStore provideAccessTokenStore(CoreModule instance, Application application, SharedPreferences preferences) {
        // A null result would throw NullPointerException with the message below; the shown module
        // method always uses new, so that path is not taken with it.
        return Preconditions.checkNotNull(instance.provideAccessTokenStore(application, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
