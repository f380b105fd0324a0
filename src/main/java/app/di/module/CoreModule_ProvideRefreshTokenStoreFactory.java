/*
 * Supplies a RefreshTokenStore: get() fetches the Application and the SharedPreferences and passes
 * both to CoreModule.provideRefreshTokenStore, which builds a new RefreshTokenStoreImpl each time.
 * The static create builds the factory, and the static provide method can be called directly with
 * ready arguments.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import app.auth.repository.RefreshTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RefreshTokenStore from CoreModule.provideRefreshTokenStore; each get() takes its arguments from their providers.
 */
public final class CoreModule_ProvideRefreshTokenStoreFactory implements Factory<RefreshTokenStore> {
    public final CoreModule module;
    public final Provider<Application> applicationProvider;
    /**
     * Constructor stores this unchecked; a null provider fails only at get().
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public CoreModule_ProvideRefreshTokenStoreFactory(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RefreshTokenStore get() {
        // Arguments are resolved left to right, Application before preferences, and both before
        // the module method runs.
        return provideRefreshTokenStore(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static CoreModule_ProvideRefreshTokenStoreFactory create(CoreModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new CoreModule_ProvideRefreshTokenStoreFactory(module, applicationProvider, preferencesProvider);
    }

    public static RefreshTokenStore provideRefreshTokenStore(CoreModule instance, Application application, SharedPreferences preferences) {
        // A null return from the module is turned into a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(instance.provideRefreshTokenStore(application, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
