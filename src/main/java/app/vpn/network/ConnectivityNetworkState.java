/*
 * Reports connection state from the system ConnectivityManager's active network, treating only a
 * network in the CONNECTED state as connected.
 */
package app.vpn.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RequiresPermission;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityNetworkState implements ConnectionStateSource {
	public final ConnectivityManager connectivityManager;

	public ConnectivityNetworkState(ConnectivityManager connectivityManager) {
		Intrinsics.checkParameterIsNotNull(connectivityManager, "connectivityManager");
		this.connectivityManager = connectivityManager;
	}

	/**
	 * Callers need the ACCESS_NETWORK_STATE permission for this query.
	 */
	@RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
	@Override
	public int getConnectionState() {
		int connectionState;
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A null active network maps to DISCONNECTED rather than failing.
		if (activeNetworkInfo == null) {
			connectionState = ConnectionStateSource.ConnectionStateHolder.DISCONNECTED;
		} else {
			// Transitional states such as CONNECTING or SUSPENDED also map to DISCONNECTED.
			connectionState = activeNetworkInfo.getState() != NetworkInfo.State.CONNECTED
				? ConnectionStateSource.ConnectionStateHolder.DISCONNECTED
				: ConnectionStateSource.ConnectionStateHolder.CONNECTED;
		}
		return connectionState;
	}
}
