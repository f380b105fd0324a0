/*
 * Splash presenter contract whose static helpers stand in for default methods; each one forwards
 * to BasePresenterDefaults, so implementations reuse the base start, attach-view and detach logic.
 */
package app.splash;

import androidx.annotation.CallSuper;

import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public interface SplashPresenter extends BasePresenter<SplashView> {

  public static final class SplashPresenterDefaults {

    /**
     * attach forwards to the base start helper.
     */
    @CallSuper public static void attach(SplashPresenter presenter) {
      BasePresenter.BasePresenterDefaults.start(presenter);
    }
    public static void attachView(SplashPresenter presenter, SplashView view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      BasePresenter.BasePresenterDefaults.attachView(presenter, view);
    }
    public static void detach(SplashPresenter presenter) {
      BasePresenter.BasePresenterDefaults.detach(presenter);
    }
  }
}
