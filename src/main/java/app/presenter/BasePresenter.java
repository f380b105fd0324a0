/*
 * Gives presenters default lifecycle methods that all come down to setView: attaching stores the
 * view, detaching and destroying set it to null, and start and stop do nothing. Implementations
 * only have to supply getView and setView.
 */
package app.presenter;

/**
 * The base of every presenter: it holds its view while attached and follows the lifecycle of the
 * screen (start, pause, destroy). The default bodies stand in BasePresenterDefaults, where
 * subinterfaces that refine a default can reach them.
 */
public interface BasePresenter<V> {
    V getView();

    void setView(V view);

    default void attach(V view) {
        BasePresenterDefaults.attachView(this, view);
    }

    default void attachView(V view) {
        BasePresenterDefaults.attachView(this, view);
    }

    default void start() {
        BasePresenterDefaults.start(this);
    }

    default void stop() {
        BasePresenterDefaults.stop(this);
    }

    /** The screen went to the background. */
    default void pause() {
        // pause goes through the overridable stop, so an implementation's own stop also runs when
        // the screen pauses.
        stop();
    }

    default void detach() {
        BasePresenterDefaults.detach(this);
    }

    default void detachView() {
        detach();
    }

    /**
     * destroy calls BasePresenterDefaults.detach directly rather than this.detach(), so an
     * implementation that overrides detach to release more than the view is not reached by destroy
     * or onDestroy.
     */
    default void destroy() {
        BasePresenterDefaults.destroy(this);
    }

    default void onDestroy() {
        destroy();
    }

    final class BasePresenterDefaults {
        private BasePresenterDefaults() {
        }

        public static <V> void attachView(BasePresenter<V> presenter, V view) {
            presenter.setView(view);
        }

        /** Nothing to do by default when the screen starts. */
        public static void start(BasePresenter<?> presenter) {
        }

        /** Nothing to do by default when the screen stops. */
        public static void stop(BasePresenter<?> presenter) {
        }

        public static void detach(BasePresenter<?> presenter) {
            presenter.setView(null);
        }

        public static void destroy(BasePresenter<?> presenter) {
            detach(presenter);
        }
    }
}
