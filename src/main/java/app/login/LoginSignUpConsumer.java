/*
 * Rx consumer that, for each Unit event it receives, asks the activity's presenter to open the
 * sign-up screen; the event value is ignored.
 */
package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

public final class LoginSignUpConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public final LoginActivity activity;

    public LoginSignUpConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final void accept(kotlin.Unit unit) {
        this.activity.getPresenter().showSignUp();
    }
}
