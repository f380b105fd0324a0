/*
 * Sends one launch analytics event for each ON_START of the lifecycle it is registered on, START
 * for the first and REFOCUS for every later one; other events are ignored.
 */
package com.velvivia.consumervpn.presentation.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTrackerApi;
import app.analytics.ConnectionAction;
import app.analytics.LaunchSource;

/**
 * Watches the process coming to the foreground: the first time is the app's start, every later
 * time a refocus; each is tracked as a launch event.
 */
public final class AppLifecycleObserver implements LifecycleEventObserver {
    public final AnalyticsTrackerApi analytics;
    public boolean started;

    public AppLifecycleObserver(AnalyticsTrackerApi analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            analytics.trackEvent(LaunchSource.LAUNCH, started ? ConnectionAction.REFOCUS : ConnectionAction.START);
            // The flag is set after tracking, so the first event goes out as START; nothing here
            // resets it, so it spans this object's lifetime.
            started = true;
        }
    }
}
