/*
 * Holds an IP address and its Location. It is filled from JSON by its mapper and passed between
 * Android components as a Parcelable.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject public class IpGeoResponse implements Parcelable {

    @JsonField public Location location;
    @JsonField public String ip;

    public IpGeoResponse(){

    }

    /**
     * Reads in the same order writeToParcel writes, ip then location; changing one side without
     * the other shifts every value read.
     */
    public IpGeoResponse(Parcel in) {
        ip = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Parcelable requires this static field; Android uses it to rebuild single instances and
     * arrays.
     */
    public static final Creator<IpGeoResponse> CREATOR = new Creator<IpGeoResponse>() {
        @Override
        public IpGeoResponse createFromParcel(Parcel in) {
            return new IpGeoResponse(in);
        }

        @Override
        public IpGeoResponse[] newArray(int size) {
            return new IpGeoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        // A null location is written as a null marker, and the Parcel constructor reads it back as
        // null.
        dest.writeParcelable(location, flags);
    }
}
