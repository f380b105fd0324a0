/*
 * Exposes UiModule's stored activity through Factory.get(). The module returns the same field
 * every time, so every get() yields the activity the module was built with.
 */
package app.di.module;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppCompatActivity from UiModule.provideActivity; each get() calls the module again.
 */
public final class UiModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
    public final UiModule module;

    public UiModule_ProvideActivityFactory(UiModule module) {
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        return provideActivity(module);
    }

    public static UiModule_ProvideActivityFactory create(UiModule module) {
        return new UiModule_ProvideActivityFactory(module);
    }

    public static AppCompatActivity provideActivity(UiModule instance) {
        // Throws NullPointerException with this message if the module was constructed with a null
        // activity.
        return Preconditions.checkNotNull(instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
