package com.velvivia.consumervpn.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.vpn.core.base.callbacks.DisconnectError;
import app.vpn.core.base.callbacks.DisconnectSuccess;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.core.ui.di.AppInjector;
import app.vpn.core.ui.di.component.Injector;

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
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Intents without an action are ignored.
        if (intent != null && intent.getAction() != null) {
            Injector injector = AppInjector.INSTANCE.getComponent();
            // With no component, injection is skipped and the service field stays null.
            if (injector != null) {
                injector.inject(this);
            }

            String action = intent.getAction();
            if (action != null) {
                // The hash only preselects the case. The equals check confirms the action, since
                // different strings can share a hash. Any other action does nothing.
                switch (action.hashCode()) {
                    case 1277207357:
                        if (action.equals("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT")) {
                            VpnConnectionService service = this.service;
                            if (service == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("service");
                                // If the preceding call returns, throw null raises a
                                // NullPointerException instead of acting without a service.
                                throw null;
                            }

                            Intrinsics.checkExpressionValueIsNotNull(service.disconnect().subscribe(DisconnectSuccess.INSTANCE, DisconnectError.INSTANCE), "service.disconnect()\n   …                       })");
                        }
                }
            }
        }

    }
}
