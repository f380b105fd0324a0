/*
 * Runs the splash screen's start-up check. On start it sets the first-run flag, asks an attached
 * view to show its retry prompt and subscribes to the credentials provider's authentication check
 * on the default schedulers. The answer goes to an AuthorizationResultConsumer holding this
 * presenter, and errors go to the shared AuthorizationErrorConsumer. detach drops the pending
 * check as well as the view.
 */
package app.splash;

import app.auth.provider.CredentialsProvider;
import app.common.FirstRunStore;
import app.common.SchedulerProvider;
import app.common.RxExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Decides where the app opens: home when a session is stored, login when not. Each launch marks
 * the run in the startup store, so that the first home after it connects as the startup option
 * says.
 */
public final class SplashPresenterImpl implements SplashPresenter {
    public final CredentialsProvider credentialsProvider;
    public final SchedulerProvider schedulerProvider;
    public final FirstRunStore startupStatus;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SplashView view;

    public SplashPresenterImpl(CredentialsProvider credentialsProvider, SchedulerProvider schedulerProvider, FirstRunStore startupStatus) {
        this.credentialsProvider = credentialsProvider;
        this.schedulerProvider = schedulerProvider;
        this.startupStatus = startupStatus;
    }

    @Override
    public SplashView getView() {
        return view;
    }

    @Override
    public void setView(SplashView view) {
        this.view = view;
    }

    @Override
    public void attach(SplashView view) {
        SplashPresenterDefaults.attachView(this, view);
    }

    @Override
    public void start() {
        startupStatus.setFirstRun(true);
        SplashView view = getView();
        // start may run before a view is attached; the prompt is then skipped, but the check still
        // starts.
        if (view != null) {
            view.showRetryPrompt();
        }
        disposables.add(RxExtensionsKt.applyDefaultSchedulers(credentialsProvider.isAuthenticated(), schedulerProvider)
                .subscribe(new AuthorizationResultConsumer(this), AuthorizationErrorConsumer.instance));
    }

    @Override
    public void detach() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later start can
        // subscribe again.
        disposables.clear();
        SplashPresenterDefaults.detach(this);
    }
}
