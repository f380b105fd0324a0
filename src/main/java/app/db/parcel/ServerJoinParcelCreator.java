/*
 * Rebuilds an AutoValue_ServerJoin from a Parcel by reading a Server, an int, then a Ping. Unlike
 * PopJoin, the int sits between the two parcelables, and the writer must use the same order.
 */
package app.db.parcel;

import com.cyvano.vpn.db.sqlite.models.AutoValue_ServerJoin;

public final class ServerJoinParcelCreator implements android.os.Parcelable.Creator<AutoValue_ServerJoin> {
    @Override
    public AutoValue_ServerJoin createFromParcel(android.os.Parcel source) {
        return new AutoValue_ServerJoin(
            (com.cyvano.vpn.models.Server) source.readParcelable(com.cyvano.vpn.db.sqlite.models.ServerJoin.class.getClassLoader()),
            source.readInt(),
            (com.cyvano.vpn.models.Ping) source.readParcelable(com.cyvano.vpn.db.sqlite.models.ServerJoin.class.getClassLoader())
        );
    }

    @Override
    public AutoValue_ServerJoin[] newArray(int size) {
        return new AutoValue_ServerJoin[size];
    }
}
