/*
 * Models one protocol entry as a Protocol subclass whose public fields are filled from JSON by its
 * mapper and which can also travel through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the ten fields in the same order and with matching types. After a
 * mismatch, every later field is read wrongly.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.api.parcel.JsonProtocolCreator;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Protocol;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonProtocol extends Protocol {

    public int id;

    public int capacity;

    public String name;

    public String cipher;

    public int port;

    public String protocol;

    @JsonField(name = "scramble_enabled")
    public boolean scrambleEnabled;

    @JsonField(name = "scramble_word")
    public String scrambleWord;

    /**
     * Starts as an empty string, so JSON without this key leaves getHostname non-null; an explicit
     * JSON null still sets it to null.
     */
    @JsonField(name = "ikev2_hostname")
    public String ikev2Hostname = "";

    @JsonField(name = "ikev2_remote_id")
    public String ikev2RemoteId = "";

    /**
     * Android requires this static CREATOR to rebuild JsonProtocol instances from a Parcel.
     */
    public static final Parcelable.Creator<JsonProtocol> CREATOR = new JsonProtocolCreator();

    // For Logan Square
    public JsonProtocol() {

    }

    public JsonProtocol(Parcel in) {
        id = in.readInt();
        capacity = in.readInt();
        name = in.readString();
        cipher = in.readString();
        port = in.readInt();
        protocol = in.readString();
        // The boolean travels as one byte, written as 1 or 0 by writeToParcel; any nonzero byte
        // reads as true.
        scrambleEnabled = in.readByte() != 0;
        scrambleWord = in.readString();
        ikev2Hostname = in.readString();
        ikev2RemoteId = in.readString();
    }

    @Override
    public String getCipher() {
        return cipher;
    }

    @Override
    public String getHostname() {
        return ikev2Hostname;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public String getRemoteId() {
        return ikev2RemoteId;
    }

    @Override
    public String getScrambleWord() {
        return scrambleWord;
    }

    @Override
    public boolean isScrambleEnabled() {
        return scrambleEnabled;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(capacity);
        dest.writeString(name);
        dest.writeString(cipher);
        dest.writeInt(port);
        dest.writeString(protocol);
        dest.writeByte((byte) (scrambleEnabled ? 1 : 0));
        dest.writeString(scrambleWord);
        dest.writeString(ikev2Hostname);
        dest.writeString(ikev2RemoteId);
    }
}
