/*
 * Drives one strongSwan VPN session and relays its events to a VpnStateManager. connect checks the
 * network, starts CharonVpnService with the profile and notification settings, and binds to
 * VpnStateService. The VpnServiceConnection built in the constructor returns the bound service
 * through setVpnStateService, which registers this object as its listener. From then on onMessage,
 * onDataTransferred and onLog forward each callback to the manager, and disconnect stops the
 * session, drops the listener and unbinds. connect and disconnect share one lock, but the volatile
 * fields are also written by binder callbacks outside it.
 */
package app.vpn.strongswan.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AutoTagLogger;
import app.vpn.network.ConnectionStateSource;
import app.vpn.state.VpnConnection;
import app.vpn.state.VpnDataTransfer;
import app.vpn.state.VpnLog;
import app.vpn.state.VpnStateListener;
import app.vpn.state.VpnStateManager;
import app.vpn.strongswan.config.StrongSwanConfiguration;
import app.vpn.resources.VpnResourceIds;

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

public final class StrongSwanVpnConnection implements VpnConnection, VpnStateServiceHolder, VpnStateListener {
    public final Context context;
    public final VpnStateManager vpnStateManager;
    public final ConnectionStateSource networkStateProvider;
    public final INotificationConfiguration notificationConfiguration;
    public final StrongSwanConfiguration strongSwanConfiguration;
    public final VpnServiceConnection serviceConnection;
    /**
     * Null until the binding completes and null again after disconnect or service loss.
     * setVpnStateService is its only writer.
     */
    public volatile VpnStateService vpnStateService;
    public volatile int state;
    /**
     * Set once connect has called bindService and cleared by disconnect. It keeps disconnect from
     * calling unbindService on a connection that was never bound, which Android rejects with
     * IllegalArgumentException.
     */
    public volatile boolean bound;

    public StrongSwanVpnConnection(@NonNull Context context, @NonNull VpnStateManager vpnStateManager, @NonNull ConnectionStateSource networkStateProvider, @NonNull INotificationConfiguration notificationConfiguration, @NonNull StrongSwanConfiguration strongSwanConfiguration) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(vpnStateManager, "vpnStateManager");
        Intrinsics.checkParameterIsNotNull(networkStateProvider, "networkStateProvider");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
        Intrinsics.checkParameterIsNotNull(strongSwanConfiguration, "strongSwanConfiguration");
        this.context = context;
        this.vpnStateManager = vpnStateManager;
        this.networkStateProvider = networkStateProvider;
        this.notificationConfiguration = notificationConfiguration;
        this.strongSwanConfiguration = strongSwanConfiguration;
        serviceConnection = new VpnServiceConnection(this);
    }

    @Override
    public void onMessage(int state, int resId) {
        this.state = state;
        vpnStateManager.notifyMessage(state, resId);
    }

    @Override
    public void onDataTransferred(@NonNull VpnDataTransfer vpnDataTransferred) {
        Intrinsics.checkParameterIsNotNull(vpnDataTransferred, "vpnDataTransferred");
        vpnStateManager.notifyDataTransferred(vpnDataTransferred);
    }

    @Override
    public void onLog(@NonNull VpnLog vpnLog) {
        Intrinsics.checkParameterIsNotNull(vpnLog, "vpnLog");
        vpnStateManager.notifyLog(vpnLog);
    }

    @Override
    public void setVpnStateService(@Nullable VpnStateService service) {
        // Unregisters from the previous service before swapping in the new one, so a replaced
        // service no longer calls this listener. Passing null only unregisters.
        VpnStateService stateService = vpnStateService;
        if (stateService != null) {
            stateService.unregisterListener(this);
        }

        vpnStateService = service;
        stateService = vpnStateService;
        if (stateService != null) {
            stateService.registerListener(this);
        }

    }

    @Override
    public synchronized void connect() {
        AutoTagLogger.instance.logInfo("connect", new Object[0]);
        int connectionState = networkStateProvider.getConnectionState();
        if (connectionState == ConnectionStateSource.ConnectionStateHolder.DISCONNECTED) {
            // Reports code 0 with the no-network id and returns without starting or binding
            // anything. bound stays unchanged, so a later disconnect does nothing unless an
            // earlier connect bound.
            vpnStateManager.notifyMessage(0, VpnResourceIds.vpn_api_state_no_network);
            state = 0;
        } else {
            vpnStateManager.notifyMessage(1, VpnResourceIds.vpn_api_state_connecting);
            Intent startServiceIntent = new Intent(context, CharonVpnService.class);
            startServiceIntent.putExtra("EXTRA_VPN_PROFILE", strongSwanConfiguration.getVpnProfile());
            startServiceIntent.putExtra("EXTRA_VPN_NOTIFICATION", notificationConfiguration);
            context.startService(startServiceIntent);
            Intent bindServiceIntent = new Intent(context, VpnStateService.class);
            // Flag 1 is Context.BIND_AUTO_CREATE, so the state service is created if it is not
            // already running. The binding completes asynchronously through VpnServiceConnection.
            context.bindService(bindServiceIntent, serviceConnection, 1);
            bound = true;
        }
    }

    @Override
    public synchronized void disconnect() {
        AutoTagLogger.instance.logInfo("disconnect", new Object[0]);
        if (bound) {
            VpnStateService serviceInstance = vpnStateService;
            // The service can still be null if disconnect runs before onServiceConnected has
            // fired, and the unbind below happens regardless.
            if (serviceInstance != null) {
                serviceInstance.disconnect();
            }

            // Unbinding does not trigger onServiceDisconnected, so the listener is removed here.
            setVpnStateService(null);
            context.unbindService(serviceConnection);
            bound = false;
        }

    }
}
