/*
 * Describes one point of presence (name, city, country, country code, coordinates, server count)
 * as a Parcelable value. An instance can be built from raw fields, from a Parcel, or from a
 * PopJoin row, whose pop() supplies the location and whose serverCount() supplies the count. toPop
 * converts back to a Pop through its builder but does not carry serverCount over. All four strings
 * must be non-null, and the parcel layout of four strings, two doubles and an int must match
 * between writeToParcel and the Parcel constructor.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.sdk.model.parcel.VpnPopCreator;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Pop;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPop implements Parcelable {

    /**
     * This instance has no state or methods of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this field by name. VpnPopCreator supplies the implementation, which must
     * read values in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VpnPop> CREATOR = new VpnPopCreator();
    public final String name;
    public final String city;
    public final String country;
    public final String countryCode;
    public final double latitude;
    public final double longitude;
    public final int serverCount;

    public VpnPop(Parcel source) {
        // Reads four strings, each of which must be non-null, then latitude, longitude and server
        // count, in the order writeToParcel writes them.
        this(checkValue(checkParameter(source, "source").readString(), "source.readString()"), checkValue(source.readString(), "source.readString()"), checkValue(source.readString(), "source.readString()"), checkValue(source.readString(), "source.readString()"), source.readDouble(), source.readDouble(), source.readInt());
    }

    public VpnPop(PopJoin popJoin) {
        // pop() is called again for each field, and each result is null-checked. A null pop, name,
        // city, country or country code throws before the main constructor runs. The server count
        // comes from the join itself, not from the Pop.
        this(checkValue(checkValue(checkParameter(popJoin, "popJoin").pop(), "popJoin.pop").getName(), "popJoin.pop.name"),
                checkValue(checkValue(popJoin.pop(), "popJoin.pop").getCity(), "popJoin.pop.city"),
                checkValue(checkValue(popJoin.pop(), "popJoin.pop").getCountry(), "popJoin.pop.country"),
                checkValue(checkValue(popJoin.pop(), "popJoin.pop").getCountryCode(), "popJoin.pop.countryCode"),
                checkValue(popJoin.pop(), "popJoin.pop").getLatitude(),
                checkValue(popJoin.pop(), "popJoin.pop").getLongitude(),
                popJoin.serverCount());
    }

    public VpnPop(String name, String city, String country, String countryCode, double latitude, double longitude, int serverCount) {
        // Each of the four strings is checked; coordinates and server count are accepted without
        // range checks, so zero or negative counts pass.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.name = name;
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.serverCount = serverCount;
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

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o instanceof VpnPop) {
                    VpnPop other = (VpnPop) o;
                    // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 and
                    // -0.0 differ, consistent with hashCode.
                    if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.country, other.country) && Intrinsics.areEqual(this.countryCode, other.countryCode) && Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0 && this.serverCount == other.serverCount) {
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
        String text = this.name;
        // part starts at 0 and is reused for the country code, so a null country code contributes
        // 0.
        int part = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.city;
        int stringHash;
        if (text != null) {
            stringHash = text.hashCode();
        } else {
            stringHash = 0;
        }

        result = (result + stringHash) * 31;
        text = this.country;
        if (text != null) {
            stringHash = text.hashCode();
        } else {
            stringHash = 0;
        }

        result = (result + stringHash) * 31;
        text = this.countryCode;
        if (text != null) {
            part = text.hashCode();
        }

        result = result + part;
        result *= 31;
        long bits = Double.doubleToLongBits(this.latitude);
        part = (int) (bits ^ bits >>> 32);
        result = (part + result) * 31;
        bits = Double.doubleToLongBits(this.longitude);
        part = (int) (bits ^ bits >>> 32);
        // The server count is added last without a further multiply. For example, a running total
        // of t with count 5 gives t*31 + 5.
        return (result + part) * 31 + this.serverCount;
    }

    public String toString() {
        return "VpnPop(name=" + this.name + ", city=" + this.city + ", country=" + this.country + ", countryCode=" + this.countryCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", serverCount=" + this.serverCount + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.serverCount);
    }

    /**
     * Copies the name and location fields only; serverCount has no counterpart set on the builder
     * and is dropped.
     */
    public final Pop toPop() {
        Pop.Builder builder = Pop.newBuilder();
        builder.setName(this.name);
        builder.setCity(this.city);
        builder.setCountry(this.country);
        builder.setCountryCode(this.countryCode);
        builder.setLatitude(this.latitude);
        builder.setLongitude(this.longitude);
        return builder.build();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
