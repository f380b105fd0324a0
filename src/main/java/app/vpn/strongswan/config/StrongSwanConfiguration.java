/*
 * Holds the strongSwan profile and notification settings for one connection and acts as the
 * factory that turns them into a StrongSwanVpnConnection. The factory passes itself to the
 * connection, which later reads the profile from it when starting the VPN service. Both fields
 * must therefore be set before create is called, and the constructor enforces this by rejecting
 * nulls. Equality, hashing and toString are value-based over the same two fields.
 */
package app.vpn.strongswan.config;

import android.content.Context;

import androidx.annotation.NonNull;

import app.vpn.network.ConnectionStateSource;
import app.vpn.service.ServiceFactory;
import app.vpn.state.VpnStateManager;
import app.vpn.strongswan.service.StrongSwanVpnConnection;

import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.strongswan.api.model.VpnProfile;

import kotlin.jvm.internal.Intrinsics;

public final class StrongSwanConfiguration implements ServiceFactory<StrongSwanVpnConnection> {

    public final VpnProfile vpnProfile;
    public final INotificationConfiguration notificationConfiguration;

    public StrongSwanConfiguration (@NonNull VpnProfile vpnProfile,
                                    @NonNull INotificationConfiguration notificationConfiguration) {
        Intrinsics.checkParameterIsNotNull(vpnProfile, "vpnProfile");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
        this.vpnProfile = vpnProfile;
        this.notificationConfiguration = notificationConfiguration;
    }

    @NonNull
    @Override
    public StrongSwanVpnConnection create(@NonNull Context context, @NonNull VpnStateManager vpnStateManager, @NonNull ConnectionStateSource networkStateProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(vpnStateManager, "vpnStateManager");
        Intrinsics.checkParameterIsNotNull(networkStateProvider, "networkStateProvider");
        // The notification settings reach the connection both directly and through this object,
        // and the connection uses the direct argument for its start intent.
        return new StrongSwanVpnConnection(context, vpnStateManager, networkStateProvider, notificationConfiguration, this);
    }

    @NonNull
    public final VpnProfile getVpnProfile() {
        return vpnProfile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true; else {
            if (other instanceof StrongSwanConfiguration) {
                StrongSwanConfiguration that = (StrongSwanConfiguration)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals
                // on the first value.
                if (Intrinsics.areEqual(vpnProfile, that.vpnProfile) && Intrinsics.areEqual(notificationConfiguration, that.notificationConfiguration)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        VpnProfile vpnProfile = this.vpnProfile;
        // The hash is 31 times the profile hash plus the notification hash. The null branches
        // yield 0, though the constructor already rejects nulls.
        int result = (vpnProfile != null ? vpnProfile.hashCode() : 0) * 31;
        INotificationConfiguration notificationConfiguration = this.notificationConfiguration;
        return result + (notificationConfiguration != null ? notificationConfiguration.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "StrongSwanConfiguration(vpnProfile=" + vpnProfile + ", notificationConfiguration=" + notificationConfiguration +  ")";
    }
}
