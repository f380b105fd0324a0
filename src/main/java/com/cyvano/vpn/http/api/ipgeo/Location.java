/*
 * Holds the place an IP address resolves to: coordinates plus city, region and country names and
 * codes. It is filled from JSON through setters and travels between Android components as a
 * Parcelable. The write order and the read order for the Parcel must match.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject public class Location implements Parcelable {

    /**
     * An absent latitude key leaves this at 0.0, the same value an explicit JSON null produces.
     */
    @JsonField public double latitude;
    @JsonField public double longitude;
    @JsonField public String city;
    @JsonField public String country;
    /**
     * The JSON key is country_code, and the mapper matches that literal key, not the field name.
     */
    @JsonField(name = "country_code") public String countryCode;
    @JsonField public String region;
    @JsonField(name = "region_code") public String regionCode;

    public Location() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: the two doubles, then countryCode, country,
     * city, region, regionCode. Parcel values carry no names, so reordering one side would, for
     * example, put the country name into countryCode.
     */
    public Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        countryCode = in.readString();
        country = in.readString();
        city = in.readString();
        region = in.readString();
        regionCode = in.readString();
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The coordinates go first as doubles, followed by the five strings. Each string may be
        // null and is read back as null.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(countryCode);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(regionCode);
    }
}
