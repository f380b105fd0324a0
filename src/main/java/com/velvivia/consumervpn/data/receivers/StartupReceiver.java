/*
 * Broadcast receiver that opens the splash screen after the device finishes booting, when the
 * user's connection settings ask for launch at startup. It injects its ConnectionManager from the
 * app component, reads the settings synchronously and only then checks the intent action.
 */
package com.velvivia.consumervpn.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.vpn.model.Tokens;
import app.connection.flow.ConnectionManager;
import app.di.ComponentHolder;
import app.di.component.AppComponent;

import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * A [BroadcastReceiver] used for listening to the [BOOT_COMPLETED] intent.
 */
public final class StartupReceiver extends BroadcastReceiver {

    @Inject
    public ConnectionManager service;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null) {
            AppComponent injector = ComponentHolder.INSTANCE.getComponent();
            if (injector != null) {
                injector.inject(this);
            }

            // If injection did not happen, service is still null, and this throws at once instead
            // of failing later with a NullPointerException.
            ConnectionManager service = this.service;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("service");
                throw null;
            }

            // blockingGet waits on the receiver's thread until the settings emit. It runs for
            // every received intent, before the action is checked.
            Tokens.ConnectionInfo connectionInfo = (Tokens.ConnectionInfo) service.getSettings().blockingGet();
            if (connectionInfo.isLaunchAtStartup() && Intrinsics.areEqual("android.intent.action.BOOT_COMPLETED", intent.getAction())) {
                Intent splashIntent = new Intent(context, SplashActivity.class);
                // NEW_TASK is needed because the activity is started from a receiver context,
                // which is not an Activity.
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(splashIntent);
            }

        }
    }

}
