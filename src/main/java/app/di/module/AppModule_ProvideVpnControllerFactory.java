/*
 * Hands out VpnController. get() takes an Application and a SharedPreferences from their providers
 * and passes them, with the module, to the static provide method, which calls the module and
 * null-checks its answer.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import app.vpn.control.VpnController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnController from AppModule.provideVpnController; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideVpnControllerFactory implements Factory<VpnController> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public AppModule_ProvideVpnControllerFactory(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public VpnController get() {
        // Both providers are asked on every get(), the application first, and their values are
        // passed straight on.
        return provideVpnController(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static AppModule_ProvideVpnControllerFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new AppModule_ProvideVpnControllerFactory(module, applicationProvider, preferencesProvider);
    }

    public static VpnController provideVpnController(AppModule instance, Application application, SharedPreferences preferences) {
        // A null from the module turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideVpnController(application, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
