/*
 * Rebuilds an AutoValue_Capacity from a Parcel and sizes typed arrays when Android asks. Parcel
 * values are positional, so the read order of string, int, int must match the write order.
 */
package app.db.parcel;

import com.cyvano.vpn.db.sqlite.models.AutoValue_Capacity;

public final class CapacityParcelCreator implements android.os.Parcelable.Creator<AutoValue_Capacity> {
    @Override
    public AutoValue_Capacity createFromParcel(android.os.Parcel source) {
        return new AutoValue_Capacity(
            source.readString(),
            source.readInt(),
            source.readInt()
        );
    }

    @Override
    public AutoValue_Capacity[] newArray(int size) {
        return new AutoValue_Capacity[size];
    }
}
