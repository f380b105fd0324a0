/*
 * Application entry point that publishes itself in a static field. Outside LeakCanary's analysis
 * process, it starts the crash, image and dependency-injection libraries, then hands the injected
 * objects to the job and lifecycle systems. onCreate must inject before it reads jobCreator and
 * appLifecycleObserver, since both come only from the component.
 */
package com.velvivia.consumervpn.presentation;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.vpn.error.CrashHandler;
import app.vpn.core.base.jobs.UserPreferences;
import app.wiring.NotificationHelper;
import app.di.ComponentHolder;
import app.di.component.AppComponent;

import com.evernote.android.job.JobManager;
import com.facebook.drawee.backends.pipeline.Fresco;

import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;

import io.fabric.sdk.android.Fabric;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class App extends Application {
    /**
     * Set in onCreate and null before that. The static getInstance returns it as it is, while
     * Companion.getInstance throws when it is null.
     */
    public static App instance;
    public static final Companion Companion = new Companion(null);

    @Inject
    public UserPreferences jobCreator;
    @Inject
    public AppLifecycleObserver appLifecycleObserver;

    @Inject
    public NotificationHelper helper;

    public static final App getInstance() {
        return App.instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash handler is installed and instance is assigned before the analyzer-process
        // check, so both happen in every process of the app.
        CrashHandler.INSTANCE.install();
        App.instance = this;
        if (!com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess(this)) {
            com.squareup.leakcanary.LeakCanary.install(this);
            Fabric.with(this, new com.crashlytics.android.Crashlytics());
            Fresco.initialize(this);
            // The component has to be initialized before getComponent is read. A null component
            // skips injection, and the null checks below then throw.
            ComponentHolder.INSTANCE.initialize(this);
            AppComponent injector = ComponentHolder.INSTANCE.getComponent();
            if (injector != null) {
                injector.inject(this);
            }

            JobManager jobManager = JobManager.create(this);
            UserPreferences jobCreator = this.jobCreator;
            if (jobCreator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobCreator");
                throw null;
            }

            // Registers the injected creator so that JobManager can build jobs from their tags.
            jobManager.addJobCreator(jobCreator);
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            Intrinsics.checkExpressionValueIsNotNull(owner, "ProcessLifecycleOwner.get()");
            Lifecycle lifecycle = owner.getLifecycle();
            AppLifecycleObserver appLifecycleObserver = this.appLifecycleObserver;
            if (appLifecycleObserver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLifecycleObserver");
                throw null;
            }
            // Observes the lifecycle of the whole process, not of a single activity.
            lifecycle.addObserver(appLifecycleObserver);
        }
    }

    public static final class Companion {
        public final App getInstance() {
            App app = App.getInstance();
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            return app;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
