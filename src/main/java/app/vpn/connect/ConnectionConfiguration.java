/*
 * Bundles the four values needed to start a connection into one immutable object: a
 * VpnConfiguration, two NotificationConfiguration values and the LoginCredentials. Each field is
 * set once in the constructor and exposed both directly and through a getter. equals, hashCode and
 * toString all cover the four fields, so two instances built from equal parts compare equal and
 * are interchangeable as keys in hash-based collections.
 */
package app.vpn.connect;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionConfiguration {
    public final VpnConfiguration vpnConfiguration;
    public final NotificationConfiguration notificationConfiguration;
    public final LoginCredentials loginCredentials;
    /**
     * Kept apart from notificationConfiguration; equals and hashCode treat the two as distinct
     * positions, so swapping them yields an unequal object.
     */
    public final NotificationConfiguration vpnRevokedNotification;

    public final VpnConfiguration getVpnConfiguration() {
        return this.vpnConfiguration;
    }

    public final NotificationConfiguration getNotificationConfiguration() {
        return this.notificationConfiguration;
    }

    public final LoginCredentials getLoginCredentials() {
        return this.loginCredentials;
    }

    public final NotificationConfiguration getVpnRevokedNotification() {
        return this.vpnRevokedNotification;
    }

    /**
     * No null checks are made: any argument may be null, and equals, hashCode and toString all
     * handle null fields.
     */
    public ConnectionConfiguration(VpnConfiguration vpnConfiguration, NotificationConfiguration notificationConfiguration, LoginCredentials loginCredentials, NotificationConfiguration vpnRevokedNotification) {
        super();
        this.vpnConfiguration = vpnConfiguration;
        this.notificationConfiguration = notificationConfiguration;
        this.loginCredentials = loginCredentials;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // ConnectionConfiguration whose four fields each match under Intrinsics.areEqual, which
        // treats two nulls as equal and calls equals otherwise.
        if (this != o) {
            if (o instanceof ConnectionConfiguration) {
                ConnectionConfiguration other = (ConnectionConfiguration) o;
                if (Intrinsics.areEqual(this.vpnConfiguration, other.vpnConfiguration)
                        && Intrinsics.areEqual(this.notificationConfiguration, other.notificationConfiguration)
                        && Intrinsics.areEqual(this.loginCredentials, other.loginCredentials)
                        && Intrinsics.areEqual(this.vpnRevokedNotification, other.vpnRevokedNotification)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, counting null as 0: field hashes a, b,
        // c, d give ((a*31 + b)*31 + c)*31 + d, so 1, 2, 3, 4 give 31810; int overflow simply
        // wraps.
        VpnConfiguration vpnConfiguration = this.vpnConfiguration;
        int i = 0;
        int hashCode = (vpnConfiguration != null ? vpnConfiguration.hashCode() : 0) * 31;
        NotificationConfiguration notificationConfiguration = this.notificationConfiguration;
        hashCode = (hashCode + (notificationConfiguration != null ? notificationConfiguration.hashCode() : 0)) * 31;
        LoginCredentials loginCredentials = this.loginCredentials;
        hashCode = (hashCode + (loginCredentials != null ? loginCredentials.hashCode() : 0)) * 31;
        NotificationConfiguration notificationConfiguration2 = this.vpnRevokedNotification;
        if (notificationConfiguration2 != null) {
            i = notificationConfiguration2.hashCode();
        }

        return i + hashCode;
    }

    @Override
    public String toString() {
        // Produces ConnectionConfiguration(vpnConfiguration=..., notificationConfiguration=...,
        // ...), rendering each value through its own toString or as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConnectionConfiguration(vpnConfiguration=");
        stringBuilder.append(this.vpnConfiguration);
        stringBuilder.append(", notificationConfiguration=");
        stringBuilder.append(this.notificationConfiguration);
        stringBuilder.append(", loginCredentials=");
        stringBuilder.append(this.loginCredentials);
        stringBuilder.append(", vpnRevokedNotification=");
        stringBuilder.append(this.vpnRevokedNotification);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
