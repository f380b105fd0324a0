/*
 * Supplies SharedPreferences from the module's provideSharedPreferences, which takes no arguments.
 * The factory holds only the module, and get() and the static proxy both route through the same
 * null-checked call.
 */
package app.di.providers;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePreferencesFactory implements Factory<SharedPreferences> {

    public final AppModule module;

    public ProvidePreferencesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return proxyProvidePreferences(module);
    }

    public static ProvidePreferencesFactory create(AppModule module) {
        return new ProvidePreferencesFactory(module);
    }

    public static SharedPreferences proxyProvidePreferences(AppModule instance) {
        // Null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
