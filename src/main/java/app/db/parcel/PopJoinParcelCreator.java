/*
 * Rebuilds an AutoValue_PopJoin from a Parcel by reading a Pop, a Ping and an int in that order.
 * The order must match how the values were written, because Parcel fields are positional.
 */
package app.db.parcel;

import com.cyvano.vpn.db.sqlite.models.AutoValue_PopJoin;

public final class PopJoinParcelCreator implements android.os.Parcelable.Creator<AutoValue_PopJoin> {
    @Override
    public AutoValue_PopJoin createFromParcel(android.os.Parcel source) {
        return new AutoValue_PopJoin(
            (com.cyvano.vpn.models.Pop) source.readParcelable(com.cyvano.vpn.db.sqlite.models.PopJoin.class.getClassLoader()),
            (com.cyvano.vpn.models.Ping) source.readParcelable(com.cyvano.vpn.db.sqlite.models.PopJoin.class.getClassLoader()),
            source.readInt()
        );
    }

    @Override
    public AutoValue_PopJoin[] newArray(int size) {
        return new AutoValue_PopJoin[size];
    }
}
