package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Callback that calls the presenter's showForgotPassword when invoked and returns kotlin.Unit.INSTANCE as its result.
 */
public final class LoginForgotPasswordAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoginActivity activity;

    public LoginForgotPasswordAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke() {
        invokeForgotPassword();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeForgotPassword() {
        this.activity.getPresenter().showForgotPassword();
    }
}
