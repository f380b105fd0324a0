/*
 * Models one server as a Server subclass whose public fields are filled from JSON by its mapper
 * and which can pass through an Android Parcel together with its JsonProtocol entries. The Parcel
 * constructor and writeToParcel must handle the eleven values in exactly the same order and types.
 * The protocols list is written with writeTypedList, so JsonProtocol.writeToParcel writes each
 * entry, and it is read back with createTypedArrayList using JsonProtocol.CREATOR.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.api.parcel.JsonServerCreator;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Server;

import java.util.List;

/**
 * {
 * "pop": "123",
 * "maintenance": false,
 * "name": "Hartford, CT",
 * "ip_address": "192.168.0.1",
 * "city": "Orlando",
 * "country": "us",
 * "latitude": 25,
 * "longitude": -80,
 * "exists": true,
 * "scheduled_maintenance": 0,
 * "protocols": []
 * }
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServer extends Server {

    public String name;

    public String pop;

    @JsonField(name = "ip_address")
    public String ipAddress;

    public String city;

    public String country;

    public boolean maintenance;

    /**
     * Read from JSON as a long; it stays 0 when the key is missing or null.
     */
    @JsonField(name = "scheduled_maintenance")
    public long scheduledMaintenance;

    public boolean exists = true; // Default to true, if not parsed by Json Parser


    public double latitude;

    public double longitude;

    /**
     * Null when the JSON lacked an array under protocols; it may hold null entries for array
     * elements that were not objects.
     */
    public List<JsonProtocol> protocols;

    /**
     * Android looks up this static CREATOR to rebuild JsonServer instances from a Parcel.
     */
    public static final Parcelable.Creator<JsonServer> CREATOR = new JsonServerCreator();

    // For Logan Square
    public JsonServer() {

    }

    public JsonServer(Parcel in) {
        name = in.readString();
        pop = in.readString();
        ipAddress = in.readString();
        city = in.readString();
        country = in.readString();
        // Booleans travel as single bytes, written as 1 or 0; reading maintenance before
        // scheduledMaintenance and exists after it mirrors the write order.
        maintenance = in.readByte() != 0;
        scheduledMaintenance = in.readLong();
        exists = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Must stay last because writeToParcel writes the list last.
        protocols = in.createTypedArrayList(JsonProtocol.CREATOR);
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean isExists() {
        return exists;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pop);
        dest.writeString(ipAddress);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeByte((byte) (maintenance ? 1 : 0));
        dest.writeLong(scheduledMaintenance);
        dest.writeByte((byte) (exists ? 1 : 0));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeTypedList(protocols);
    }
}
