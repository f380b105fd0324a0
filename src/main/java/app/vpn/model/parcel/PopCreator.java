/*
 * Rebuilds an AutoValue_Pop from a Parcel for Android's Parcelable machinery, reading four strings
 * and then two doubles.
 */
package app.vpn.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.AutoValue_Pop;

public final class PopCreator implements Parcelable.Creator<AutoValue_Pop> {
    @Override
    public AutoValue_Pop createFromParcel(Parcel in) {
        // Reads in the order AutoValue_Pop.writeToParcel writes.
        return new AutoValue_Pop(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readDouble(),
                in.readDouble());
    }

    @Override
    public AutoValue_Pop[] newArray(int size) {
        return new AutoValue_Pop[size];
    }
}
