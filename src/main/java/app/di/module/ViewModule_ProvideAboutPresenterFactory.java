/*
 * Exposes ViewModule.provideAboutPresenter through Factory.get(). There are no dependencies to
 * resolve, so each get() just calls the module, which returns a new presenter every time.
 */
package app.di.module;

import app.features.about.AboutPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AboutPresenter from ViewModule.provideAboutPresenter; each get() calls the module again.
 */
public final class ViewModule_ProvideAboutPresenterFactory implements Factory<AboutPresenter> {
    public final ViewModule module;

    public ViewModule_ProvideAboutPresenterFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public AboutPresenter get() {
        return provideAboutPresenter(module);
    }

    public static ViewModule_ProvideAboutPresenterFactory create(ViewModule module) {
        return new ViewModule_ProvideAboutPresenterFactory(module);
    }

    public static AboutPresenter provideAboutPresenter(ViewModule instance) {
        // Throws NullPointerException with this message if the module returns null; the module
        // shown always returns a new object.
        return Preconditions.checkNotNull(instance.provideAboutPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
