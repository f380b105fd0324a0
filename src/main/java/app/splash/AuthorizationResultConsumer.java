package app.splash;

import e.b.d.e_2;

import f.c.b.h_2;

public final class AuthorizationResultConsumer<T> implements e_2<Boolean> {
  public final SplashPresenterImpl presenter;

  public AuthorizationResultConsumer(SplashPresenterImpl presenter2) {
    this.presenter = presenter2;
  }

  /**
   * Unboxing means a null Boolean cannot be handled here.
   */
  @Override
  public final void accept(Boolean bool) {
    h_2.a(bool, "it");
    if (bool) {
      // A detached view is null, so the result is dropped.
      SplashView splashView = this.presenter.getView();
      if (splashView != null) {
        splashView.showAuthorized();
        return;
      }
      return;
    }
    SplashView splashView2 = this.presenter.getView();
    if (splashView2 != null) {
      splashView2.showUnauthorized();
    }
  }
}
