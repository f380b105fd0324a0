/*
 * Holds only the view passed to setView and returns it from getView; until setView runs, getView
 * returns null.
 */
package app.features.about;

import app.presenter.BasePresenter;
import app.ui.base.BaseView;

/**
 * The About screen shows only the app's own name and version, so its presenter holds the view and
 * nothing else.
 */
public final class AboutPresenter implements BasePresenter<BaseView> {
    public BaseView view;

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        this.view = view;
    }
}
