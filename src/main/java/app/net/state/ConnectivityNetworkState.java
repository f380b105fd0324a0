/*
 * Reports connectivity from Android's ConnectivityManager as an int code. It returns 1 when the
 * active network is connected and 2 when there is no active network or it is in any other state.
 */
package app.net.state;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

public class ConnectivityNetworkState implements NetworkStateProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkState(final @NonNull ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    @Override public int getConnectionState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network is treated the same as a disconnected one.
        if(info == null) return 2;

        switch (info.getState()) {
            case CONNECTED:
                return 1;
            // CONNECTING and the other non-connected states also map to 2, so NetworkCallFunction
            // refuses to send while a network is still connecting.
            default:
                return 2;
        }
    }
}
