/*
 * Broadcast receiver that hands a VPN revocation notice to its OpenVpnConnection.
 */
package vpn.legacy.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VpnRevokedReceiver extends BroadcastReceiver {
    public final OpenVpnConnection connection;

    public VpnRevokedReceiver(OpenVpnConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the presence of the revoked extra matters; its value is never read, and broadcasts
        // without it are ignored.
        if (intent.hasExtra("de.blinkt.openvpn.core.VPN_REVOKED")) {
            OpenVpnConnection.onVpnRevoked(connection);
        }
    }
}
