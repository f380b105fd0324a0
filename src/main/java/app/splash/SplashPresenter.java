package app.splash;

import androidx.annotation.CallSuper;

import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public interface SplashPresenter extends BasePresenter<SplashView> {

  /**
   * Static helpers that implementers call from their overrides to reach the BasePresenter
   * behaviour.
   */
  public static final class SplashPresenterDefaults {

    /**
     * Marked CallSuper, so overriding attach must still call this.
     */
    @CallSuper public static void attach(SplashPresenter $this) {
      BasePresenter.BasePresenterDefaults.start($this);
    }
    public static void attachView(SplashPresenter $this, SplashView view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      BasePresenter.BasePresenterDefaults.attachView($this, view);
    }
    public static void detach(SplashPresenter $this) {
      BasePresenter.BasePresenterDefaults.detach($this);
    }
  }
}
