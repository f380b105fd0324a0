/*
 * Application-side tracker that forwards events above a code threshold to the library tracker and
 * keeps a user id parameter in step with stored credentials. The constructor builds the library
 * tracker through AnalyticsModule and subscribes to credential changes, so each emitted credential
 * sets the parameter through UserIdReporter; subscription errors go to AnalyticsErrorLogger.
 */
package app.analytics;

import android.app.Application;

import app.auth.repository.CredentialsRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import timber.log.Timber;

public final class AnalyticsTracker implements AnalyticsTrackerApi {
    public static final Companion Companion = new Companion();
    public final int threshold;
    public final analytics.tracker.AnalyticsTracker tracker;
    public final CompositeDisposable disposables;

    public AnalyticsTracker(Application app, CredentialsRepository credentialsRepository, int threshold) {
        this.threshold = threshold;
        tracker = AnalyticsModule.Companion.createAnalyticsTracker(app);
        disposables = new CompositeDisposable();
        Disposable disposable = credentialsRepository.observe()
                .subscribe(new UserIdReporter(this), AnalyticsErrorLogger.INSTANCE);
        // The credentials subscription is added to this composite.
        DisposableKt.addTo(disposable, disposables);
    }

    public AnalyticsTracker(Application app, CredentialsRepository credentialsRepository) {
        this(app, credentialsRepository, 0);
    }

    /**
     * Sends the event to the tracker when its code is above the threshold; every event is logged.
     */
    @Override
    public void trackEvent(LaunchSource event, ConnectionAction value) {
        // The comparison is strict: an event whose code equals the threshold is logged but not
        // sent, so with the default threshold 0 a code of 0 never reaches the tracker while a code
        // of 1 does.
        if (value.getCode() > threshold) {
            tracker.track(event.lowerName(), value.lowerName());
        }
        // The code is shown in parentheses only when it is not 1.
        Timber.d("Analytics Event " + (value.getCode() != 1 ? "(" + value.getCode() + ")" : "") + ": "
                + event.lowerName() + "." + value.lowerName());
    }

    /**
     * Sets a parameter on the tracker.
     */
    @Override
    public void setParam(String paramKey, String paramValue) {
        tracker.putParam(paramKey, paramValue);
    }

    public static final class Companion {
        public Companion() {}
    }
}
