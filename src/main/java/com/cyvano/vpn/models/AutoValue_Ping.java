/*
 * Writes a ping's name and integer value to a Parcel; PingCreator serves as CREATOR.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.parcel.PingCreator;

public final class AutoValue_Ping extends $AutoValue_Ping {

  public AutoValue_Ping(String name, int ping) {
    super(name, ping);
  }

  public static final Parcelable.Creator<AutoValue_Ping> CREATOR =
      new PingCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The name comes first, so the creator must read a string before the int.
    dest.writeString(getName());
    dest.writeInt(getPing());
  }
}
