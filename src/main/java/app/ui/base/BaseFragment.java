/*
 * Fragment base that drives an injected presenter through the lifecycle. On resume the subclass
 * binds to the presenter and the presenter starts, and on pause it pauses. The presenter is
 * destroyed only when the host activity is finishing. When the fragment's view is torn down,
 * subclasses are told to release their views while the presenter remains.
 */
package app.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.presenter.BasePresenter;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A base fragment that holds an injected presenter and drives it through the fragment lifecycle.
 *
 */
public abstract class BaseFragment<P extends BasePresenter<?>> extends Fragment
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
        Activity activity = getActivity();
        // The fragment must still be attached here. With no host activity, the check below throws
        // a NullPointerException.
        Boolean isFinishing = activity != null ? activity.isFinishing() : null;
        if (isFinishing == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (isFinishing) {
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    /**
     * Called from {@link #onDestroyView()} so that subclasses can release their views.
     */
    public abstract void releaseViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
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
            throw new FragmentPresenterNotInitializedException(null, 1, null);
        }
        getPresenter().start();
    }

    public static final class FragmentPresenterNotInitializedException extends RuntimeException {
        public FragmentPresenterNotInitializedException(String message) {
            super(message);
            Intrinsics.checkParameterIsNotNull(message, "message");
        }

        public FragmentPresenterNotInitializedException(String str, int i, DefaultConstructorMarker marker) {
            // When bit 0 of i is set, no message was given and the default text is used. onResume
            // passes 1 with a null string.
            this((i & 1) != 0 ? "Presenter needs to be initialized with bindPresenter()" : str);
        }
    }
}
