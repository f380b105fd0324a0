package app.ui.base;

/**
 * A base contract for all views.
 *
 */
public interface BaseView {

    /**
     * Called when the view resumes, before its presenter is started.
     */
    void bindPresenter();
}
