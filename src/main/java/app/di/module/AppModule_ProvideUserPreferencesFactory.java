/*
 * Hands out the user SharedPreferences. get() takes the Application from its provider, lets the
 * module open the private file named user, and null-checks the result.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SharedPreferences from AppModule.provideUserPreferences; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideUserPreferencesFactory implements Factory<SharedPreferences> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideUserPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The application is fetched on every get(), and the module asks for the same named file
        // each time.
        return provideUserPreferences(module, applicationProvider.get());
    }

    public static AppModule_ProvideUserPreferencesFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideUserPreferencesFactory(module, applicationProvider);
    }

    /**
     * Throws NullPointerException with the message if the module returns null.
     */
    public static SharedPreferences provideUserPreferences(AppModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideUserPreferences(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
