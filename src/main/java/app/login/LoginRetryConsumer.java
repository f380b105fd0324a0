package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Each event asks the presenter for showRetry. The event value itself is not used.
 */
public final class LoginRetryConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public final LoginActivity activity;

    public LoginRetryConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    public final void accept(kotlin.Unit unit) {
        this.activity.getPresenter().showRetry();
    }
}
