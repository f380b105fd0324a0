/*
 * Concrete Capacity that adds Android parceling: writeToParcel writes server, protocol and
 * capacity in that order, and CREATOR, a CapacityParcelCreator, must read them back in the same
 * order.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.parcel.CapacityParcelCreator;

public final class AutoValue_Capacity extends $AutoValue_Capacity {

  public static final Parcelable.Creator<AutoValue_Capacity> CREATOR
      = new CapacityParcelCreator();

  public AutoValue_Capacity(String server, int protocol, int capacity) {
    super(server, protocol, capacity);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(server());
    dest.writeInt(protocol());
    dest.writeInt(capacity());
  }

}
