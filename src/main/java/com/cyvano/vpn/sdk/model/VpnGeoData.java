/*
 * Holds one geolocation result (IP, latitude, longitude, country code, city) as a Parcelable
 * value. The parcel layout is string, double, double, string, string; writeToParcel and the Parcel
 * constructor must keep that order in step. geoIp and geoCountryCode must be non-null, while
 * geoCity may be null. equals and hashCode treat the coordinates by their bit patterns, so the two
 * stay consistent with each other.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnGeoData implements Parcelable {

    /**
     * Android finds this field by name when unparcelling; it delegates to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    public final String geoIp;
    public final double geoLatitude;
    public final double geoLongitude;
    public final String geoCountryCode;
    public final String geoCity;

    public final String getGeoCity() {
        return this.geoCity;
    }

    public final String getGeoCountryCode() {
        return this.geoCountryCode;
    }

    public final String getGeoIp() {
        return this.geoIp;
    }

    public int describeContents() {
        return 0;
    }

    public final double getGeoLatitude() {
        return this.geoLatitude;
    }

    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o instanceof VpnGeoData) {
                    VpnGeoData other = (VpnGeoData) o;
                    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                    // -0.0. This matches the doubleToLongBits hashing below.
                    if (Intrinsics.areEqual(this.geoIp, other.geoIp) && Double.compare(this.geoLatitude, other.geoLatitude) == 0 && Double.compare(this.geoLongitude, other.geoLongitude) == 0 && Intrinsics.areEqual(this.geoCountryCode, other.geoCountryCode) && Intrinsics.areEqual(this.geoCity, other.geoCity)) {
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

    public final double getGeoLongitude() {
        return this.geoLongitude;
    }

    public int hashCode() {
        String ip = this.geoIp;
        int result;
        if (ip != null) {
            result = ip.hashCode();
        } else {
            result = 0;
        }

        long bits = Double.doubleToLongBits(this.geoLatitude);
        // doubleToLongBits followed by the XOR fold gives the same value as Double.hashCode. For
        // example, a latitude of 0.0 has bits 0 and contributes 0.
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.geoLongitude);
        // The trailing multiply by 31 prepares the total for the country code term that follows.
        result = (result * 31 + (int) (bits ^ bits >>> 32)) * 31;
        String text = this.geoCountryCode;
        int part;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        text = this.geoCity;
        // A null city contributes 0; the constructors do not require a city.
        part = 0;
        if (text != null) {
            part = text.hashCode();
        }

        return result + part;
    }

    public String toString() {
        return "VpnGeoData(geoIp=" + this.geoIp + ", geoLatitude=" + this.geoLatitude + ", geoLongitude=" + this.geoLongitude + ", geoCountryCode=" + this.geoCountryCode + ", geoCity=" + this.geoCity + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.geoIp);
        parcel.writeDouble(this.geoLatitude);
        parcel.writeDouble(this.geoLongitude);
        parcel.writeString(this.geoCountryCode);
        parcel.writeString(this.geoCity);
    }


    public VpnGeoData(Parcel source) {
        // Reads a checked IP, two doubles, a checked country code, and then a city that is left
        // unchecked because it may be null, matching writeToParcel.
        this(checkValue(checkParameter(source, "source").readString(), "source.readString()"), source.readDouble(), source.readDouble(), checkValue(source.readString(), "source.readString()"), source.readString());
    }

    public VpnGeoData(String geoIp, double geoLatitude, double geoLongitude, String geoCountryCode, String geoCity) {
        // Only the IP and country code are required; the coordinates are not range-checked.
        Intrinsics.checkParameterIsNotNull(geoIp, "geoIp");
        Intrinsics.checkParameterIsNotNull(geoCountryCode, "geoCountryCode");
        this.geoIp = geoIp;
        this.geoLatitude = geoLatitude;
        this.geoLongitude = geoLongitude;
        this.geoCountryCode = geoCountryCode;
        this.geoCity = geoCity;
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


    public static final class Creator implements Parcelable.Creator<VpnGeoData> {

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public VpnGeoData createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new VpnGeoData(parcel);
        }

        public VpnGeoData[] newArray(int size) {
            return new VpnGeoData[size];
        }
    }
}
