// Stand-in for the analytics reporter kit, which is not served: the device's network as the kit's
// rules see it.
package app.reporter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfo2 {
    private final ConnectivityManager connectivity;

    private NetworkInfo2(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkInfo2 getInstance(Context context) {
        return new NetworkInfo2(context.getApplicationContext());
    }

    public boolean isConnected() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isMetered() {
        return connectivity.isActiveNetworkMetered();
    }

    /** The Settings2 network bits of the active network, 0 when offline. */
    public int getAvailableNetworks() {
        if (!isConnected()) {
            return 0;
        }
        return isMetered() ? Settings2.NETWORK_METERED : Settings2.NETWORK_UNMETERED;
    }
}
