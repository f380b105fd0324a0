/*
 * Wires the login form's buttons to consumers and actions built with this activity, and shows the
 * presenter's results: field errors, a message line, a retry button, a progress bar and external
 * pages for a forgotten password or a new account. Views are looked up through an id-to-view cache
 * that is built on first use. RxBinding click subscriptions live in one CompositeDisposable that
 * is cleared on destroy, while the forgot-password and reset buttons use plain listeners.
 */
package com.velvivia.consumervpn.presentation.features.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.di.ComponentHolder;
import app.login.LoginForgotPasswordAction;
import app.login.LoginPresenter;
import app.login.LoginResetAction;
import app.login.LoginRetryConsumer;
import app.login.LoginSignUpConsumer;
import app.login.LoginSubmitConsumer;
import app.login.LoginView;
import app.ui.base.BaseActivity;
import app.vpn.control.VpnController;

import com.filehorse.vpn.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * Login: email and password, with ways to a new password, a new account and another try.
 */
public final class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    public VpnController vpnController;
    public HashMap<Integer, View> viewCache;
    public final CompositeDisposable clicks = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ComponentHolder.INSTANCE.createActivityComponent(this).inject(this);
        clicks.add(RxView.clicks(_$_findCachedViewById(R.id.loginButton)).subscribe(new LoginSubmitConsumer(this)));
        clicks.add(RxView.clicks(_$_findCachedViewById(R.id.retryButton)).subscribe(new LoginRetryConsumer(this)));
        clicks.add(RxView.clicks(_$_findCachedViewById(R.id.signUpButton)).subscribe(new LoginSignUpConsumer(this)));
        LoginForgotPasswordAction forgotPassword = new LoginForgotPasswordAction(this);
        _$_findCachedViewById(R.id.forgotPasswordButton).setOnClickListener(v -> forgotPassword.invoke());
        LoginResetAction reset = new LoginResetAction(this);
        _$_findCachedViewById(R.id.resetButton).setOnClickListener(v -> reset.invoke());
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every click subscription, so no consumer holding this activity runs
        // after it is destroyed; after clear, unlike dispose, the container would still accept new
        // subscriptions.
        clicks.clear();
        super.onDestroy();
    }

    /**
     * Looks the id up in viewCache and falls back to findViewById, storing what it finds; a null
     * result is stored too but reads as a miss, so a view that is absent is searched for on every
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The id must belong to a TextInputLayout, or the cast throws ClassCastException.
     */
    public TextInputLayout field(int id) {
        return (TextInputLayout) _$_findCachedViewById(id);
    }

    public void showMessage(CharSequence message) {
        TextView text = (TextView) _$_findCachedViewById(R.id.messageText);
        text.setText(message);
        text.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is a string resource id whose text is the address opened with ACTION_VIEW.
     */
    public void openPage(int url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
    }

    @Override
    public void bindPresenter() {
        getPresenter().attach(this);
    }

    @Override
    public void clearErrors() {
        field(ViewIds.editTextUsername).setError(null);
        field(ViewIds.editTextPassword).setError(null);
        _$_findCachedViewById(R.id.messageText).setVisibility(View.GONE);
    }

    @Override
    public void onLoginSuccess() {
        vpnController.disconnect();
    }

    @Override
    public void setLoading(boolean loading) {
        // The login button is disabled while loading, so it can emit no second submit click.
        _$_findCachedViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        _$_findCachedViewById(R.id.loginButton).setEnabled(!loading);
    }

    @Override
    public void showEmptyFields() {
        TextInputLayout username = field(ViewIds.editTextUsername);
        TextInputLayout password = field(ViewIds.editTextPassword);
        // Each field gets the required message only when its text is empty, and otherwise loses
        // any earlier error.
        username.setError(username.getEditText().length() == 0 ? getString(R.string.login_field_required) : null);
        password.setError(password.getEditText().length() == 0 ? getString(R.string.login_field_required) : null);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        _$_findCachedViewById(R.id.retryButton).setVisibility(View.VISIBLE);
    }

    @Override
    public void showForgotPasswordScreen() {
        openPage(R.string.url_forgot_password);
    }

    @Override
    public void showInvalidCredentials() {
        field(ViewIds.editTextPassword).setError(getString(R.string.login_invalid_credentials));
    }

    @Override
    public void showLoading() {
        // Unlike setLoading(true), showLoading and showProgress only show the bar and leave the
        // login button enabled.
        _$_findCachedViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        _$_findCachedViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetryScreen() {
        // The retry flow hides the retry button, empties the password and shows the retry message,
        // keeping the username.
        _$_findCachedViewById(R.id.retryButton).setVisibility(View.GONE);
        field(ViewIds.editTextPassword).getEditText().setText("");
        showMessage(getString(R.string.login_retry_message));
    }

    @Override
    public void showSignUpScreen() {
        openPage(R.string.url_sign_up);
    }
}
