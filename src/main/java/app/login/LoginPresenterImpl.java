/*
 * Presenter that turns a username and password submit into a saveCredentials call on the
 * CredentialsProvider and reports the outcome to the attached LoginView. A submit builds
 * Credentials, runs saveCredentials on the default schedulers, and subscribes LoginSuccessAction
 * and LoginErrorConsumer, which read the view and the analytics tracker back through this object.
 * loginDisposable holds the latest request: a new request is only sent once it reports disposed,
 * and start uses it to restore the loading state. Each call on the view is skipped when no view is
 * attached.
 */
package app.login;

import app.analytics.AnalyticsTrackerApi;
import app.vpn.model.Credentials;
import app.auth.provider.CredentialsProvider;
import app.common.RxExtensionsKt;
import app.common.SchedulerProvider;

public final class LoginPresenterImpl implements LoginPresenter {
    public final CredentialsProvider authService;
    public final AnalyticsTrackerApi analyticsService;
    /**
     * Collects every login subscription so detach can cancel them in one clear call; clear leaves
     * the container usable for later submits.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Starts as an already-disposed handle, so the first submit passes the isDisposed check; after
     * a request is sent it points at that request.
     */
    public io.reactivex.disposables.Disposable loginDisposable;
    public final SchedulerProvider schedulerProvider;

    public LoginView view;

    public LoginPresenterImpl(CredentialsProvider userAuthenticationService,
                              SchedulerProvider schedulerProvider,
                              AnalyticsTrackerApi analyticsService) {

        this.authService = userAuthenticationService;
        this.schedulerProvider = schedulerProvider;
        this.analyticsService = analyticsService;
        // Seeding with a disposed handle rather than null lets login and start query it without a
        // null check.
        io.reactivex.disposables.Disposable disposed = io.reactivex.disposables.Disposables.disposed();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.loginDisposable = disposed;
    }

    /**
     * Static accessor through which LoginSuccessAction reaches the analytics tracker.
     */
    public static final AnalyticsTrackerApi getAnalyticsService(LoginPresenterImpl presenter) {
        AnalyticsTrackerApi analyticsService = presenter.analyticsService;
        return analyticsService;
    }

    @Override
    public void detach() {
        // Cancels any running login first so its success or error callback does not run after the
        // presenter is detached.
        disposables.clear();
        BasePresenterDefaults.detach(this);
    }

    @Override
    public void attach(LoginView view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        // Routed through the defaults so the null check and the base attach both run.
        LoginPresenterDefaults.attachView(this, view);
    }

    @Override
    public void login(String username, String password) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(username, "username");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(password, "password");
        LoginView view = getView();

        // Old field errors are cleared on every submit, including one that then fails the
        // empty-field check.
        if (view != null) {
            view.clearErrors();
        }

        LoginView view2;
        // Both fields must be non-empty; for example username "a" with an empty password goes to
        // showEmptyFields and no request is made.
        if ((username.length() > 0) && (password.length() > 0)) {
            view2 = getView();
            if (view2 != null) {
                view2.showProgress();
            }

            // A request starts only when loginDisposable.isDisposed() is true. Otherwise the submit shows
            // progress but sends nothing.
            if (this.loginDisposable.isDisposed()) {
                LoginView view3 = getView();
                if (view3 != null) {
                    view3.setLoading(true);
                }

                // The same Credentials object is handed to the success action so it can record the
                // username once saving succeeds.
                final Credentials credentials = new Credentials(username, password);
                final io.reactivex.disposables.Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(authService.saveCredentials(credentials), schedulerProvider)
                        .subscribe(new LoginSuccessAction(this, credentials), new LoginErrorConsumer(this));
                // Registered with disposables so detach can cancel the request.
                disposables.add(disposable);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(disposable, "userAuthenticationServic…o { disposables.add(it) }");
                // Stored so later submits see this request and start can report whether it is
                // still running.
                this.loginDisposable = disposable;
            }
        } else {
            view2 = getView();
            if (view2 != null) {
                view2.showEmptyFields();
            }
        }
    }

    @Override
    public void stop() {
        // Delegates to the interface defaults, which forward to the base stop.
        LoginPresenterDefaults.onStop(this);
    }

    @Override
    public LoginView getView() {
        return this.view;
    }

    @Override
    public void setView(LoginView view) {
        this.view = view;
    }

    @Override
    public void showRetry() {
        LoginView view = getView();
        if (view != null) {
            view.showRetryScreen();
        }
    }

    @Override
    public void showSignUp() {
        LoginView view = getView();
        if (view != null) {
            view.showSignUpScreen();
        }
    }

    @Override
    public void showForgotPassword() {
        LoginView view = getView();
        if (view != null) {
            view.showForgotPasswordScreen();
        }
    }

    @Override
    public void showReset() {
        LoginView view = getView();
        if (view != null) {
            view.showSignUpScreen();
        }
    }

    @Override
    public void start() {
        LoginView view = getView();
        if (view != null) {
            // Restores the loading indicator after a restart, using RxExtensionsKt.isRunning on
            // the stored request handle.
            view.setLoading(RxExtensionsKt.isRunning(this.loginDisposable));
        }
    }
}
