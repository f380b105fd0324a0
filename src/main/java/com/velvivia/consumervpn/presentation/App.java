package com.velvivia.consumervpn.presentation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.vpn.error.CrashHandler;
import app.vpn.core.base.jobs.UserPreferences;
import app.wiring.NotificationHelper;
import app.vpn.core.ui.di.AppInjector;
import app.vpn.core.ui.di.component.Injector;

import b.c.a.a.l;
import b.d.f.a.a.c_2;

import com.velvivia.consumervpn.presentation.util.AppLifecycleObserver;

import e.a.a.a.f_2;

import f.c.b.e_2;
import f.c.b.h_2;

import javax.inject.Inject;

public final class App extends Application {
    public static App instance;
    public static final Companion Companion = new Companion((e_2) null);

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
        // Installed on every process start, including when the guarded setup below is skipped.
        CrashHandler.INSTANCE.install();
        // Set before the guard, so getInstance returns this object even when setup is skipped.
        App.instance = this;
        // When this check is true, none of the setup runs and the injected fields stay null.
        if (!b.j.b.a_2.a((Context) this)) {
            b.j.b.a_2.a(this);
            f_2.a(this, new b.a.a.a_2());
            c_2.a(this);
            // Injection needs the component created by init, so these steps keep this order.
            AppInjector.INSTANCE.init(this);
            Injector injector = AppInjector.INSTANCE.getComponent();
            if (injector != null) {
                injector.inject(this);
            }

            l jobManager = l.a(this);
            UserPreferences jobCreator = this.jobCreator;
            if (jobCreator == null) {
                h_2.c("jobCreator");
                throw null;
            }

            // Registered only after injection has filled jobCreator and the null check has passed.
            jobManager.a(jobCreator);
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            h_2.a(owner, "ProcessLifecycleOwner.get()");
            Lifecycle lifecycle = owner.getLifecycle();
            AppLifecycleObserver appLifecycleObserver = this.appLifecycleObserver;
            if (appLifecycleObserver == null) {
                h_2.c("appLifecycleObserver");
                throw null;
            }
            // The observer is added to the process-wide lifecycle, not to a single activity.
            lifecycle.addObserver(appLifecycleObserver);
        }
    }

    public static final class Companion {
        /**
         * Never returns null. If no instance has been set yet, the method ends in a throw.
         */
        public final App getInstance() {
            App app = App.getInstance();
            if (app == null) {
                h_2.c("instance");
                throw null;
            }

            return app;
        }

        public Companion() {
        }

        public Companion(e_2 $constructor_marker) {
            this();
        }
    }
}
