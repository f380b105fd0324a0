/*
 * Builds a Navigator through UiModule.provideNavigator, pulling the activity from its provider on
 * each get(). The module creates a new Navigator per call, so every get() returns a separate
 * instance.
 */
package app.di.module;

import androidx.appcompat.app.AppCompatActivity;
import app.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Navigator from UiModule.provideNavigator; each get() takes its arguments from their providers.
 */
public final class UiModule_ProvideNavigatorFactory implements Factory<Navigator> {
    public final UiModule module;
    public final Provider<AppCompatActivity> activityProvider;

    public UiModule_ProvideNavigatorFactory(UiModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Navigator get() {
        // The activity comes from the provider rather than module.activity, so the navigator wraps
        // whatever the graph binds for AppCompatActivity.
        return provideNavigator(module, activityProvider.get());
    }

    public static UiModule_ProvideNavigatorFactory create(UiModule module, Provider<AppCompatActivity> activityProvider) {
        return new UiModule_ProvideNavigatorFactory(module, activityProvider);
    }

    public static Navigator provideNavigator(UiModule instance, AppCompatActivity activity) {
        // A null Navigator from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(instance.provideNavigator(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
