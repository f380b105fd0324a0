/*
 * Holds one account snapshot (email, status, type, remember-me flag and subscription end) as an
 * immutable Android Parcelable value. writeToParcel writes the five fields in a fixed order, and
 * CREATOR.createFromParcel rebuilds an instance through the Parcel constructor, which reads them
 * back in that same order, so the two must change together. equals, hashCode and toString cover
 * all five fields, so two instances with the same contents are interchangeable.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnAccountInfo implements Parcelable {

    /**
     * Android finds this field by name when it unparcels the class; createFromParcel passes
     * straight to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    public final String accountEmail;
    public final int accountStatus;
    public final int accountType;
    public final boolean isRememberMe;
    public final long subscriptionEnd;

    public VpnAccountInfo(String accountEmail, int accountStatus, int accountType, boolean isRememberMe, long subscriptionEnd) {
        // The email is the only reference field and must be non-null; the check throws before any
        // field is assigned.
        Intrinsics.checkParameterIsNotNull(accountEmail, "accountEmail");
        this.accountEmail = accountEmail;
        this.accountStatus = accountStatus;
        this.accountType = accountType;
        this.isRememberMe = isRememberMe;
        this.subscriptionEnd = subscriptionEnd;
    }

    public VpnAccountInfo(Parcel source) {
        // Reads in the order writeToParcel writes: string, int, int, int flag, long. Any non-zero
        // flag becomes true, so the 1 or 0 written below round-trips. A null email read from the
        // parcel fails checkValue instead of producing an instance.
        this(checkValue(checkParameter(source, "source").readString(), "source.readString()"), source.readInt(), source.readInt(), 0 != source.readInt(), source.readLong());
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

    public final long getSubscriptionEnd() {
        return this.subscriptionEnd;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o instanceof VpnAccountInfo) {
                    VpnAccountInfo other = (VpnAccountInfo) o;
                    if (Intrinsics.areEqual(this.accountEmail, other.accountEmail) && this.accountStatus == other.accountStatus && this.accountType == other.accountType && this.isRememberMe == other.isRememberMe && this.subscriptionEnd == other.subscriptionEnd) {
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
        String email = this.accountEmail;
        int result;
        if (email != null) {
            result = email.hashCode();
        } else {
            result = 0;
        }

        // Each field is added and the running total is multiplied by 31; with email hash h, status
        // 2 and type 1 this gives ((h*31+2)*31+1)*31 before the flag is added. Overflow wraps
        // silently, which is harmless for a hash.
        result = ((result * 31 + this.accountStatus) * 31 + this.accountType) * 31;
        int rememberMe = this.isRememberMe ? 1 : 0;
        result = (result + rememberMe) * 31;
        // Folds the long into an int by XORing its high 32 bits into its low 32 bits. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        return result + (int) (this.subscriptionEnd ^ this.subscriptionEnd >>> 32);
    }

    public String toString() {
        return "VpnAccountInfo(accountEmail=" + this.accountEmail + ", accountStatus=" + this.accountStatus + ", accountType=" + this.accountType + ", isRememberMe=" + this.isRememberMe + ", subscriptionEnd=" + this.subscriptionEnd + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.accountEmail);
        dest.writeInt(this.accountStatus);
        dest.writeInt(this.accountType);
        // The flag is stored as int 1 or 0, matching the non-zero test in the Parcel constructor.
        dest.writeInt(this.isRememberMe ? 1 : 0);
        dest.writeLong(this.subscriptionEnd);
    }

    public static final class Creator implements Parcelable.Creator<VpnAccountInfo> {

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public VpnAccountInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new VpnAccountInfo(parcel);
        }

        public VpnAccountInfo[] newArray(int size) {
            return new VpnAccountInfo[size];
        }
    }
}
