/*
 * Builds LoginActivity with Robolectric after starting StandIn and drives it through its fields
 * and buttons. type() and error() reach the EditText and the error text of each TextInputLayout,
 * and started() takes the next started intent. Login answers asynchronously, so after a click
 * tests poll with until(), which idles the main looper, and then check the outcome: HomeActivity
 * started with the credentials stored and the analytics user id set, or an error on the password
 * field.
 */
package com.velvivia.consumervpn.presentation.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.AppTestRunner;
import app.analytics.AnalyticsTracker;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;

import com.filehorse.vpn.R;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The login screen as the app builds it, against the API stand-in. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void open() {
        StandIn.start();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    private void type(int field, String text) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().setText(text);
    }

    /**
     * Null when the field has no error set.
     */
    private CharSequence error(int field) {
        return ((TextInputLayout) activity.findViewById(field)).getError();
    }

    /**
     * Up to 200 tries 25 ms apart, about 5 seconds, idling the main looper after each sleep; a
     * timeout is silent, so the following assert is what fails.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one, and
     * null once none is left.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logsInAndOpensHome() throws Exception {
        type(R.id.editTextUsername, "alice@example.com");
        type(R.id.editTextPassword, "correct-horse");
        activity.findViewById(R.id.loginButton).performClick();
        // The progress bar shows as soon as the button is clicked, before any answer arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        AppComponentImpl graph = (AppComponentImpl) ComponentHolder.INSTANCE.getComponent();
        // A successful login stores the username as the saved credentials and sets it as the
        // analytics tracker's user_id3 extra parameter.
        assertEquals("alice@example.com", graph.provideCredentialsProvider().getCredentials().blockingGet().getUsername());
        assertEquals("alice@example.com", ((AnalyticsTracker) graph.analyticsTrackerProvider.get()).tracker.extraParams.get("user_id3"));
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        type(R.id.editTextUsername, "alice@example.com");
        activity.findViewById(R.id.loginButton).performClick();
        // Validation finishes without waiting on an answer, so a single idle is enough here.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the empty password is marked, and the progress bar stays gone, so no login was
        // started.
        assertNull(error(R.id.editTextUsername));
        assertEquals(activity.getString(R.string.login_field_required), error(R.id.editTextPassword));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void wrongPasswordShowsInvalidCredentials() throws Exception {
        type(R.id.editTextUsername, "alice@example.com");
        type(R.id.editTextPassword, "wrong");
        activity.findViewById(R.id.loginButton).performClick();

        // The error appears once the answer comes back, on the password field, and no activity is
        // started.
        until(() -> error(R.id.editTextPassword) != null);
        assertEquals(activity.getString(R.string.login_invalid_credentials), error(R.id.editTextPassword));
        assertNull(started());
    }

    @Test
    public void helpLinksAndRetryDoWhatTheySay() {
        // Each help button starts an intent whose data is the matching URL resource; resetButton
        // opens the sign-up URL as well.
        activity.findViewById(R.id.forgotPasswordButton).performClick();
        assertEquals(activity.getString(R.string.url_forgot_password), started().getDataString());
        activity.findViewById(R.id.signUpButton).performClick();
        assertEquals(activity.getString(R.string.url_sign_up), started().getDataString());
        activity.findViewById(R.id.resetButton).performClick();
        assertEquals(activity.getString(R.string.url_sign_up), started().getDataString());

        type(R.id.editTextPassword, "typo");
        // Retry clears the password, shows the retry message and keeps the activity open.
        activity.findViewById(R.id.retryButton).performClick();
        assertEquals("", ((TextInputLayout) activity.findViewById(R.id.editTextPassword)).getEditText().getText().toString());
        assertEquals(activity.getString(R.string.login_retry_message), ((TextView) activity.findViewById(R.id.messageText)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
