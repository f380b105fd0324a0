/*
 * Receives the bound state service, or null once it is lost or released.
 */
package app.vpn.strongswan.service;

import androidx.annotation.Nullable;

import org.strongswan.android.logic.VpnStateService;

public interface VpnStateServiceHolder {
    void setVpnStateService(@Nullable VpnStateService vpnStateService);
}
