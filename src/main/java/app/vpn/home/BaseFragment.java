/*
 * Fragment base that empties its view cache when the view is destroyed. releaseViews runs after
 * the superclass teardown, and a null cache is skipped.
 */
package app.vpn.home;

import app.presenter.BasePresenter;

import java.util.HashMap;

public abstract class BaseFragment<P extends BasePresenter<?>> extends app.ui.base.BaseFragment<P> {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    @Override
    public void releaseViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public void onPresenterReady() {
    }
}
