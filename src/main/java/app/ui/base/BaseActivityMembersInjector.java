/*
 * Dagger members injector for BaseActivity. Its static injectPresenter writes the given presenter
 * straight into the public field, with no null check.
 */
package app.ui.base;

import app.presenter.BasePresenter;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseActivity<P>> {
    public static void injectPresenter(BaseActivity instance, BasePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        // The presenter is injected through injectPresenter().
        throw new UnsupportedOperationException();
    }
}
