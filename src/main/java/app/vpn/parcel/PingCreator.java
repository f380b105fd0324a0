/*
 * Rebuilds AutoValue_Ping objects from a Parcel by reading one string and then one int; reads are
 * positional, so this order must match the write order.
 */
package app.vpn.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.AutoValue_Ping;

public final class PingCreator implements Parcelable.Creator<AutoValue_Ping> {
    @Override
    public AutoValue_Ping createFromParcel(Parcel in) {
        return new AutoValue_Ping(
                in.readString(),
                in.readInt());
    }

    @Override
    public AutoValue_Ping[] newArray(int size) {
        return new AutoValue_Ping[size];
    }
}
