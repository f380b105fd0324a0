/*
 * Carries authentication state as a Parcelable value: access and refresh tokens, three long
 * timestamps (access expiry, subscription end, account update), and a VPN username and password.
 * writeToParcel writes the seven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Only refreshToken must be non-null. equals, hashCode and toString
 * accept nulls in the other three strings. CREATOR is a VpnAuthInfoCreator object rather than a
 * nested class, and Companion has no members.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.sdk.model.parcel.VpnAuthInfoCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnAuthInfo implements Parcelable {

    /**
     * This instance has no state or methods of its own.
     */
    public static final VpnAuthInfo.Companion Companion = new VpnAuthInfo.Companion(null);
    public final String accessToken;
    public final String refreshToken;
    public final long accessExpireEpoch;
    public final long subEndEpoch;
    public final long accountUpdatedAt;
    public final String vpnAuthUsername;
    public final String vpnAuthPassword;
    /**
     * Android looks up this field by name when unparcelling. It has to read the seven values in
     * the order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<VpnAuthInfo> CREATOR = new VpnAuthInfoCreator();

    public final String getVpnAuthUsername() {
        return this.vpnAuthUsername;
    }

    public final String getVpnAuthPassword() {
        return this.vpnAuthPassword;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare: {
                if (o instanceof VpnAuthInfo) {
                    VpnAuthInfo other = (VpnAuthInfo) o;
                    // Intrinsics.areEqual treats two nulls as equal, so instances with null access
                    // tokens or credentials still compare equal when every other field matches.
                    if (Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.refreshToken, other.refreshToken) && this.accessExpireEpoch == other.accessExpireEpoch && this.subEndEpoch == other.subEndEpoch && this.accountUpdatedAt == other.accountUpdatedAt && Intrinsics.areEqual(this.vpnAuthUsername, other.vpnAuthUsername) && Intrinsics.areEqual(this.vpnAuthPassword, other.vpnAuthPassword)) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        // Holds the hash contribution used when the password is null.
        byte noHash = 0;
        String value = this.accessToken;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.refreshToken;
        int part;
        if (value != null) {
            part = value.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        // Each timestamp is folded to an int by XORing its high half into its low half. For
        // example, 0x100000002 becomes 3.
        part = (int) (this.accessExpireEpoch ^ this.accessExpireEpoch >>> 32);
        result = (result + part) * 31;
        part = (int) (this.subEndEpoch ^ this.subEndEpoch >>> 32);
        result = (result + part) * 31;
        part = (int) (this.accountUpdatedAt ^ this.accountUpdatedAt >>> 32);
        result = (result + part) * 31;
        value = this.vpnAuthUsername;
        if (value != null) {
            part = value.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        value = this.vpnAuthPassword;
        part = noHash;
        if (value != null) {
            part = value.hashCode();
        }

        // The last field is added without a further multiply by 31, as in the other hashCode
        // methods here.
        return result + part;
    }

    public String toString() {
        return "VpnAuthInfo(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", accessExpireEpoch=" + this.accessExpireEpoch + ", subEndEpoch=" + this.subEndEpoch + ", accountUpdatedAt=" + this.accountUpdatedAt + ", vpnAuthUsername=" + this.vpnAuthUsername + ", vpnAuthPassword=" + this.vpnAuthPassword + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // writeString accepts null, which matches the nullable reads of the access token, username
        // and password.
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeLong(this.accessExpireEpoch);
        dest.writeLong(this.subEndEpoch);
        dest.writeLong(this.accountUpdatedAt);
        dest.writeString(this.vpnAuthUsername);
        dest.writeString(this.vpnAuthPassword);
    }


    public VpnAuthInfo(String accessToken, String refreshToken, long accessExpireEpoch, long subEndEpoch, long accountUpdatedAt, String vpnAuthUsername, String vpnAuthPassword) {
        // Only refreshToken is checked; accessToken, vpnAuthUsername and vpnAuthPassword may be
        // null.
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpireEpoch = accessExpireEpoch;
        this.subEndEpoch = subEndEpoch;
        this.accountUpdatedAt = accountUpdatedAt;
        this.vpnAuthUsername = vpnAuthUsername;
        this.vpnAuthPassword = vpnAuthPassword;
    }

    public VpnAuthInfo(Parcel source) {
        // Java evaluates arguments left to right, so a null parcel is rejected before anything is
        // read. The reads then follow write order: a nullable access token, a refresh token that
        // must not be null, three longs, and then a nullable username and password.
        this(checkParameter(source, "source").readString(), checkValue(source.readString(), "source.readString()"), source.readLong(), source.readLong(), source.readLong(), source.readString(), source.readString());
    }

    // Null checks that can run inside the arguments of a delegating constructor call
    private static <T> T checkParameter(T value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
        return value;
    }

    private static <T> T checkValue(T value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
        return value;
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
