/*
 * Activity base that drives an injected presenter through the lifecycle. On resume the subclass
 * binds to the presenter and the presenter starts, and on pause it pauses. On destroy it is
 * destroyed only when the activity is finishing. The presenter field is filled by dependency
 * injection and must be set before onResume.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import app.presenter.BasePresenter;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A base activity that holds an injected presenter and drives it through the activity lifecycle.
 *
 */
public abstract class BaseActivity<P extends BasePresenter<?>> extends AppCompatActivity
        implements BaseView {

    @Inject
    public P presenter;

    public P getPresenter() {
        P presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onDestroy() {
        // A configuration change also destroys the activity, but isFinishing() is false then, so
        // the presenter is not destroyed.
        if (this.isFinishing()) {
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        getPresenter().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPresenter();

        // If bindPresenter left the field null, this message points at bindPresenter instead of
        // the generic uninitialized-property error.
        if (presenter == null) {
            throw new ActivityPresenterNotInitializedException(null, 1,
                    null);
        }
        getPresenter().start();
    }

    public static final class ActivityPresenterNotInitializedException extends RuntimeException {
        public ActivityPresenterNotInitializedException(String message) {
            super(message);
            Intrinsics.checkParameterIsNotNull(message, "message");
        }

        public ActivityPresenterNotInitializedException(
                String str, int i, DefaultConstructorMarker marker) {
            // When bit 0 of i is set, no message was given and the default text is used. onResume
            // passes 1 with a null string.
            this((i & 1) != 0 ? "Presenter needs to be initialized with bindPresenter()" : str);
        }
    }
}
