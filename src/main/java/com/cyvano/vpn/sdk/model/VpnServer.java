/*
 * Describes one VPN server (name, pop name, IP address, maintenance flag, scheduled maintenance
 * time, capacity) as a Parcelable value. An instance can be built from raw fields, from a Parcel,
 * or from a ServerJoin row, whose server() supplies the server details and whose capacityAverage()
 * supplies the capacity. toServer converts back to a Server, marking it as existing and leaving
 * capacity out. The parcel layout of three strings, an int flag, a long and an int must match
 * between writeToParcel and the Parcel constructor.
 */
package com.cyvano.vpn.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.sdk.model.parcel.VpnServerCreator;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Server;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VpnServer implements Parcelable {

    /**
     * This instance has no state or methods of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this field by name. VpnServerCreator supplies the implementation, which
     * must follow the write order below.
     */
    public static final Parcelable.Creator<VpnServer> CREATOR = new VpnServerCreator();
    public final String name;
    public final String popName;
    public final String ipAddress;
    public final boolean isInMaintenance;
    public final long scheduledMaintenance;
    public final int capacity;

    public VpnServer(Parcel source) {
        // The flag is read as 1 == int, so only exactly 1 becomes true. writeToParcel writes 1 or
        // 0, so a round trip keeps the value. All three strings must be non-null.
        this(checkValue(checkParameter(source, "source").readString(), "source.readString()"), checkValue(source.readString(), "source.readString()"), checkValue(source.readString(), "source.readString()"), 1 == source.readInt(), source.readLong(), source.readInt());
    }

    public VpnServer(ServerJoin serverJoin) {
        // server() is fetched and null-checked again for each field. popName comes from the
        // server's getPop, and capacity comes from the join's capacityAverage rather than from the
        // Server.
        this(checkValue(checkValue(checkParameter(serverJoin, "serverJoin").server(), "serverJoin.server").getName(), "serverJoin.server.name"),
                checkValue(checkValue(serverJoin.server(), "serverJoin.server").getPop(), "serverJoin.server.pop"),
                checkValue(checkValue(serverJoin.server(), "serverJoin.server").getIpAddress(), "serverJoin.server.ipAddress"),
                checkValue(serverJoin.server(), "serverJoin.server").isMaintenance(),
                checkValue(serverJoin.server(), "serverJoin.server").getScheduledMaintenance(),
                serverJoin.capacityAverage());
    }

    public VpnServer(String name, String popName, String ipAddress, boolean isInMaintenance, long scheduledMaintenance, int capacity) {
        // The three strings must be non-null; the maintenance time and capacity are accepted
        // without range checks.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(popName, "popName");
        Intrinsics.checkParameterIsNotNull(ipAddress, "ipAddress");
        this.name = name;
        this.popName = popName;
        this.ipAddress = ipAddress;
        this.isInMaintenance = isInMaintenance;
        this.scheduledMaintenance = scheduledMaintenance;
        this.capacity = capacity;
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
                if (o instanceof VpnServer) {
                    VpnServer other = (VpnServer) o;
                    if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.popName, other.popName) && Intrinsics.areEqual(this.ipAddress, other.ipAddress) && this.isInMaintenance == other.isInMaintenance && this.scheduledMaintenance == other.scheduledMaintenance && this.capacity == other.capacity) {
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
        int part = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.popName;
        int combined;
        if (text != null) {
            combined = text.hashCode();
        } else {
            combined = 0;
        }

        result = (result + combined) * 31;
        text = this.ipAddress;
        if (text != null) {
            part = text.hashCode();
        }

        combined = (result + part) * 31;
        // The boolean contributes 1 or 0, matching how writeToParcel stores it.
        part = this.isInMaintenance ? 1 : 0;

        combined = (combined + part) * 31;
        long maintenance = this.scheduledMaintenance;
        // Folds the long maintenance time by XORing its high 32 bits into its low 32 bits.
        part = (int) (maintenance ^ maintenance >>> 32);
        return (combined + part) * 31 + this.capacity;
    }

    public String toString() {
        return "VpnServer(name=" + this.name + ", popName=" + this.popName + ", ipAddress=" + this.ipAddress + ", isInMaintenance=" + this.isInMaintenance + ", scheduledMaintenance=" + this.scheduledMaintenance + ", capacity=" + this.capacity + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.popName);
        dest.writeString(this.ipAddress);
        // Written as 1 or 0 so that the 1 == check in the Parcel constructor restores it.
        dest.writeInt(this.isInMaintenance ? 1 : 0);
        dest.writeLong(this.scheduledMaintenance);
        dest.writeInt(this.capacity);
    }

    public final Server toServer() {
        Server.Builder builder = Server.newBuilder();
        // Always marks the server as existing; capacity has no counterpart here and is not
        // transferred.
        builder.setExists(true);
        builder.setIpAddress(this.ipAddress);
        builder.setMaintenance(this.isInMaintenance);
        builder.setName(this.name);
        builder.setPop(this.popName);
        builder.setScheduledMaintenance(this.scheduledMaintenance);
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
