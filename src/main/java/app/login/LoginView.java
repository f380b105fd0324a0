/*
 * Callbacks that the login presenter and its Rx handlers use to drive the login screen: field
 * errors, loading and progress state, outcome messages and navigation.
 */
package app.login;

import app.ui.base.BaseView;

public interface LoginView extends BaseView {
    void clearErrors();

    void onLoginSuccess();

    void setLoading(boolean loading);

    void showEmptyFields();

    void showError(String message);

    void showForgotPasswordScreen();

    void showInvalidCredentials();

    void showLoading();

    void showProgress();

    void showRetryScreen();

    void showSignUpScreen();
}
