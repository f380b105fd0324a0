/*
 * Rebuilds an AutoValue_Server from a Parcel: three strings, a flag, a long and another flag.
 */
package app.vpn.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.AutoValue_Server;

public final class ServerCreator implements Parcelable.Creator<AutoValue_Server> {
    @Override
    public AutoValue_Server createFromParcel(Parcel in) {
        // Reads in the order AutoValue_Server.writeToParcel writes; booleans come as int 1 or 0.
        return new AutoValue_Server(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt() == 1,
                in.readLong(),
                in.readInt() == 1);
    }

    @Override
    public AutoValue_Server[] newArray(int size) {
        return new AutoValue_Server[size];
    }
}
