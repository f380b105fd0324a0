package app.login;

import app.vpn.error.GenericVpnException;
import app.session.error.ReloginFailedException;

public final class LoginErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final LoginPresenterImpl presenter;

    public LoginErrorConsumer(LoginPresenterImpl loginPresenterImpl) {
        this.presenter = loginPresenterImpl;
    }

    /**
     * Loading is always switched off first. After that, at most one outcome is shown:
     * a failed login (ReloginFailedException) leads to showInvalidCredentials, a GenericVpnException with a message
     * leads to showError, and anything else leads to showLoading.
     */
    public final void accept(Throwable throwable) {
        LoginView view = this.presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
        if (throwable instanceof ReloginFailedException) {
            LoginView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showInvalidCredentials();
                return;
            }
            return;
        }
        String message = null;
        if (throwable instanceof GenericVpnException) {
            message = throwable.getMessage();
        }
        // A GenericVpnException whose message is null falls through to the last branch.
        if (message != null) {
            LoginView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.showError(message);
                return;
            }
            return;
        }
        LoginView view4 = this.presenter.getView();
        if (view4 != null) {
            view4.showLoading();
        }
    }
}
