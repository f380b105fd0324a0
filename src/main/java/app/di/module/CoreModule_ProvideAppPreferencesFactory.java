/*
 * Supplies SharedPreferences: get() fetches the Application from its provider and calls
 * CoreModule.provideAppPreferences, which opens the private "app" file.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SharedPreferences from CoreModule.provideAppPreferences; each get() takes its arguments from their providers.
 */
public final class CoreModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
    public final CoreModule module;
    public final Provider<Application> applicationProvider;

    public CoreModule_ProvideAppPreferencesFactory(CoreModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The module is asked again on each call; the same object comes back because Android
        // caches preferences by file name, not because this factory stores it.
        return provideAppPreferences(module, applicationProvider.get());
    }

    public static CoreModule_ProvideAppPreferencesFactory create(CoreModule module, Provider<Application> applicationProvider) {
        return new CoreModule_ProvideAppPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideAppPreferences(CoreModule instance, Application application) {
        // checkNotNull turns a null result into a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideAppPreferences(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
