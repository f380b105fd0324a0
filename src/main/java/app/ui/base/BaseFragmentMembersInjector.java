/*
 * Dagger members injector for BaseFragment. Its static injectPresenter writes the given presenter
 * straight into the public field, with no null check.
 */
package app.ui.base;

import app.presenter.BasePresenter;

import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseFragment<P>> {
    public static void injectPresenter(BaseFragment instance, BasePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // The presenter is injected through injectPresenter().
        throw new UnsupportedOperationException();
    }
}
