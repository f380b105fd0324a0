/*
 * Rebuilds AutoValue_Favorite objects from a Parcel by reading two strings and then an int; Parcel
 * reads are positional, so this order must match the order the values were written.
 */
package app.vpn.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.AutoValue_Favorite;

public final class FavoriteCreator implements Parcelable.Creator<AutoValue_Favorite> {
    @Override
    public AutoValue_Favorite createFromParcel(Parcel in) {
        return new AutoValue_Favorite(
                in.readString(),
                in.readString(),
                in.readInt());
    }

    @Override
    public AutoValue_Favorite[] newArray(int size) {
        return new AutoValue_Favorite[size];
    }
}
