/*
 * Rx consumer that, on each submit event, reads the username and password text from the login
 * screen's two TextInputLayouts and passes both strings to the presenter's login, which does the
 * empty-field check.
 */
package app.login;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;

import app.ViewIds;

public final class LoginSubmitConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public final LoginActivity activity;

    public LoginSubmitConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    public final void accept(kotlin.Unit unit) {
        LoginPresenter presenter = this.activity.getPresenter();
        // Looks the layout up through the activity's view cache; the following check throws if the
        // view is not found.
        TextInputLayout textInputLayout = (TextInputLayout) this.activity._$_findCachedViewById(ViewIds.editTextUsername);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "editTextUsername");
        EditText editText = textInputLayout.getEditText();
        // When the layout has no EditText, String.valueOf receives a null object and yields the
        // text "null" rather than an empty string; the password below is read the same way.
        String username = String.valueOf(editText != null ? editText.getText() : null);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity._$_findCachedViewById(ViewIds.editTextPassword);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textInputLayout2, "editTextPassword");
        EditText editText2 = textInputLayout2.getEditText();
        presenter.login(username, String.valueOf(editText2 != null ? editText2.getText() : null));
    }
}
