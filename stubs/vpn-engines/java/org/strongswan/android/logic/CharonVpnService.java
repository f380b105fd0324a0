package org.strongswan.android.logic;

import android.content.Intent;
import android.text.TextUtils;

import app.vpn.resources.VpnResourceIds;

import com.cyvano.vpn.module.strongswan.api.model.VpnProfile;

/**
 * Stand-in for strongSwan's CharonVpnService. It tunnels nothing: it reads the IKEv2 profile the
 * app starts it with (EXTRA_VPN_PROFILE) and reports through VpnStateService connecting, then
 * connected when the profile names a gateway and carries a username and a password, or an
 * authentication failure when it does not. It stops on request or when the VPN permission is
 * revoked.
 */
public class CharonVpnService extends android.net.VpnService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = intent == null ? null : intent.getParcelableExtra("EXTRA_VPN_PROFILE");
        VpnStateService.report(this, 1, VpnResourceIds.vpn_api_state_connecting);
        // Authentication failure is decided here only from empty local fields; strongSwan learns
        // of it from the gateway during the IKE exchange.
        if (profile == null || TextUtils.isEmpty(profile.getGateway())) {
            VpnStateService.report(null, 0, VpnResourceIds.vpn_api_server_unreachable);
        } else if (TextUtils.isEmpty(profile.getUsername()) || TextUtils.isEmpty(profile.getPassword())) {
            VpnStateService.report(null, 0, VpnResourceIds.vpn_api_state_auth_failed);
        } else {
            VpnStateService.report(this, 2, VpnResourceIds.vpn_api_state_connected);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        stopSelf();
        VpnStateService.report(null, 0, VpnResourceIds.vpn_api_state_disconnected);
    }
}
