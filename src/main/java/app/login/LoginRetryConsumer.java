package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Each event asks the presenter for showForgotPassword. The event value itself is not used.
 */
public final class LoginRetryConsumer<T> implements e.b.d.e_2<f.i_2> {
    public final LoginActivity activity;

    public LoginRetryConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    public final void accept(f.i_2 unit) {
        this.activity.getPresenter().showForgotPassword();
    }
}
