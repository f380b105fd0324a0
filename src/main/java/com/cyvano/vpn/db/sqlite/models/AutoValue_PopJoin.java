/*
 * Writes a pop, its ping and a server count to a Parcel; reading them back is left to
 * PopJoinParcelCreator.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.parcel.PopJoinParcelCreator;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public final class AutoValue_PopJoin extends $AutoValue_PopJoin {

  public static final Parcelable.Creator<AutoValue_PopJoin> CREATOR
      = new PopJoinParcelCreator();

  public AutoValue_PopJoin(Pop pop, Ping ping, int serverCount) {
    super(pop, ping, serverCount);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Pop, then ping, then the count: the creator must read them in this same order, since a
    // Parcel stores no field names.
    dest.writeParcelable(pop(), flags);
    dest.writeParcelable(ping(), flags);
    dest.writeInt(serverCount());
  }
}
