package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Callback that calls the presenter's showRetry when invoked and returns f.i_2.a as its result.
 */
public final class LoginForgotPasswordAction extends f.c.b.i_2 implements f.c.a.a_2 {
    public final LoginActivity activity;

    public LoginForgotPasswordAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object b() {
        invokeForgotPassword();
        return f.i_2.a;
    }

    public final void invokeForgotPassword() {
        this.activity.getPresenter().showRetry();
    }
}
