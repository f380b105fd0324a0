/*
 * Kotlin no-argument lambda that the login screen can hand out as a click callback; each call
 * forwards to the activity presenter's showReset.
 */
package app.login;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

/**
 * Callback that calls the presenter's showReset when invoked and returns kotlin.Unit.INSTANCE.
 */
public final class LoginResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoginActivity activity;

    public LoginResetAction(LoginActivity loginActivity) {
        // super(0) records the lambda's arity as zero, matching Function0.
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke() {
        invokeReset();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeReset() {
        this.activity.getPresenter().showReset();
    }
}
