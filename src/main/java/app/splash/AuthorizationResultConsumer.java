/*
 * Turns the Boolean result of the authorization check into a call on the presenter's current view:
 * true shows the authorized state and false the unauthorized one.
 */
package app.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationResultConsumer implements Consumer<Boolean> {
  public final SplashPresenterImpl presenter;

  public AuthorizationResultConsumer(SplashPresenterImpl presenter2) {
    this.presenter = presenter2;
  }

  @Override
  public final void accept(Boolean bool) {
    Intrinsics.checkExpressionValueIsNotNull(bool, "it");
    if (bool) {
      SplashView splashView = this.presenter.getView();
      // When no view is attached, getView returns null and the result is dropped.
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
