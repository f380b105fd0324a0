/*
 * Wraps a single non-null device uuid string as a Parcelable value. writeToParcel writes the uuid,
 * and CREATOR rebuilds an instance from it through the Parcel constructor. equals and hashCode
 * depend only on the uuid.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnDeviceInfo implements Parcelable {

    /**
     * Android finds this field by name when unparcelling; it delegates to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    public final String uuid;

    public VpnDeviceInfo(String uuid) {
        // The uuid must be non-null; both constructors pass through this check.
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        this.uuid = uuid;
    }

    public VpnDeviceInfo(Parcel parcel) {
        // checkParameter runs on the parcel before readString is called. A null string in the
        // parcel then fails checkValue rather than yielding an instance with no uuid.
        this(checkValue(checkParameter(parcel, "parcel").readString(), "parcel.readString()"));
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

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o instanceof VpnDeviceInfo) {
                    VpnDeviceInfo other = (VpnDeviceInfo) o;
                    if (Intrinsics.areEqual(this.uuid, other.uuid)) {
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
        String value = this.uuid;
        // Both constructors reject a null uuid, so this normally returns uuid.hashCode(), which
        // keeps it consistent with equals.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "VpnDeviceInfo(uuid=" + this.uuid + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.uuid);
    }

    public static final class Creator implements Parcelable.Creator<VpnDeviceInfo> {

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public VpnDeviceInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new VpnDeviceInfo(parcel);
        }

        public VpnDeviceInfo[] newArray(int size) {
            return new VpnDeviceInfo[size];
        }
    }
}
