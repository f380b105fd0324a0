package app.splash;

import app.client.core.presentation.mvp.BaseView;

/**
 * Outcomes the splash flow can push to its screen.
 */
public interface SplashView extends BaseView {
  void showAuthorized();
  void showUnauthorized();
  void showRetryPrompt();
  void navigateToHome();
}
