/*
 * Splash screen view callbacks for the authorization outcome, a retry prompt and navigation home.
 */
package app.splash;

import app.ui.base.BaseView;

public interface SplashView extends BaseView {
  void showAuthorized();
  void showUnauthorized();
  void showRetryPrompt();
  void navigateToHome();
}
