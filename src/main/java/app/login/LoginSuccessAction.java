/*
 * Rx completion action for a successful credentials save: it records the saved username as the
 * user_id3 analytics parameter, then tells the attached view that login succeeded, skipping the
 * view call when none is attached.
 */
package app.login;

import app.vpn.model.Credentials;

public final class LoginSuccessAction implements io.reactivex.functions.Action {
    public final LoginPresenterImpl presenter;

    public final Credentials credentials;

    public LoginSuccessAction(LoginPresenterImpl loginPresenterImpl, Credentials credentials) {
        this.presenter = loginPresenterImpl;
        this.credentials = credentials;
    }

    public final void run() {
        LoginPresenterImpl.getAnalyticsService(this.presenter).setParam("user_id3", credentials.getUsername());
        LoginView view = this.presenter.getView();
        if (view != null) {
            view.onLoginSuccess();
        }
    }
}
