/*
 * Broadcast receiver that, on the disconnect action, injects the VPN connection service and starts
 * its disconnect stream; any other action is ignored.
 */
package com.velvivia.consumervpn.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wiring.ErrorLogger;
import app.wiring.NoOpAction;
import app.vpn.connection2.VpnConnectionService;
import app.di.ComponentHolder;
import app.di.component.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * A receiver that disconnects the VPN when it gets the disconnect action.
 */
public final class VpnReceiver extends BroadcastReceiver {
    @Inject
    public VpnConnectionService service;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws at once when context is null, while a null intent or a null action only makes the
        // method return.
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (intent != null && intent.getAction() != null) {
            AppComponent injector = ComponentHolder.INSTANCE.getComponent();
            if (injector != null) {
                injector.inject(this);
            }

            String action = intent.getAction();
            if (action != null) {
                // The switch matches the action's hash first, and equals then confirms the match,
                // since different strings can share a hash.
                switch (action.hashCode()) {
                    case -1308406748:
                        if (action.equals("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT")) {
                            VpnConnectionService service = this.service;
                            if (service == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("service");
                                throw null;
                            }

                            // The disconnect runs asynchronously: a success does nothing and
                            // errors go to ErrorLogger. The returned subscription is only
                            // null-checked and is not kept, so it is never disposed here.
                            Intrinsics.checkExpressionValueIsNotNull(service.disconnect().subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE), "service.disconnect()\n   …                       })");
                        }
                }
            }
        }

    }
}
