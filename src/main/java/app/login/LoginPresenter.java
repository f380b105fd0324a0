/*
 * Contract for the login screen's presenter: one login submit plus four navigation requests, all
 * acting on an attached LoginView. The nested LoginPresenterDefaults class holds static helpers
 * that forward start, view attachment and stop to BasePresenterDefaults.
 */
package app.login;

import androidx.annotation.CallSuper;

import app.presenter.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void login(String username, String password);

    void showForgotPassword();

    void showReset();

    void showRetry();

    void showSignUp();

    final class LoginPresenterDefaults {
        @CallSuper
        public static void onStart(LoginPresenter loginPresenter) {
            BasePresenterDefaults.start(loginPresenter);
        }

        public static void attachView(LoginPresenter loginPresenter, LoginView loginView) {
            // Fails fast on a null view before the base helper receives it.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(loginView, "view");
            BasePresenterDefaults.attachView(loginPresenter, loginView);
        }

        public static void onStop(LoginPresenter loginPresenter) {
            BasePresenterDefaults.stop(loginPresenter);
        }
    }
}
