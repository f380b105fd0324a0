/*
 * Adapts Android's ServiceConnection callbacks to a VpnStateServiceHolder. On connect it unwraps
 * the local binder into the VpnStateService and hands it over. When the service is lost it hands
 * over null so the holder drops its listener.
 */
package app.vpn.strongswan.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VpnServiceConnection implements ServiceConnection {
    public final VpnStateServiceHolder stateHolder;

    public VpnServiceConnection(@NonNull VpnStateServiceHolder vpnStateServiceHolder) {
        Intrinsics.checkParameterIsNotNull(vpnStateServiceHolder, "vpnStateServiceHolder");
        stateHolder = vpnStateServiceHolder;
    }

    @Override
    public void onServiceConnected(@Nullable ComponentName name, @NonNull IBinder service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        // Any binder not of type VpnStateService.LocalBinder fails here with ClassCastException.
        stateHolder.setVpnStateService(((org.strongswan.android.logic.VpnStateService.LocalBinder)service).getService());
    }

    @Override
    public void onServiceDisconnected(@Nullable ComponentName name) {
        // Passing null lets the holder unregister from the lost service and leaves its reference
        // empty until the next binding.
        stateHolder.setVpnStateService(null);
    }
}
