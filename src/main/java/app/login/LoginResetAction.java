package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Callback that calls the presenter's showReset when invoked and returns f.i_2.a.
 */
public final class LoginResetAction extends f.c.b.i_2 implements f.c.a.a_2 {
    public final LoginActivity activity;

    public LoginResetAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object b() {
        invokeReset();
        return f.i_2.a;
    }

    public final void invokeReset() {
        this.activity.getPresenter().showReset();
    }
}
