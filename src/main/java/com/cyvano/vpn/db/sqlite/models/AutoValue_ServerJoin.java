/*
 * Concrete ServerJoin that adds Android parceling. The server, the average and the ping are
 * written in that order, and CREATOR, a ServerJoinParcelCreator, must read them back the same way.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.parcel.ServerJoinParcelCreator;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public final class AutoValue_ServerJoin extends $AutoValue_ServerJoin {

  public static final Parcelable.Creator<AutoValue_ServerJoin> CREATOR
      = new ServerJoinParcelCreator();

  public AutoValue_ServerJoin(Server server, int capacityAverage, Ping ping) {
    super(server, capacityAverage, ping);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The caller's flags are passed on, so the nested server and ping are written under the same
    // write conditions as this object.
    dest.writeParcelable(server(), flags);
    dest.writeInt(capacityAverage());
    dest.writeParcelable(ping(), flags);
  }

}
