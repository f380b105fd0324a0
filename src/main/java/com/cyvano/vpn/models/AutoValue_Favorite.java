/*
 * Makes a favourite parcelable by writing its name, favourite name and protocol number, with
 * FavoriteCreator as CREATOR.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.parcel.FavoriteCreator;

public final class AutoValue_Favorite extends $AutoValue_Favorite {

  public AutoValue_Favorite(String name, String favoriteName, int protocol) {
    super(name, favoriteName, protocol);
  }

  public static final Parcelable.Creator<AutoValue_Favorite> CREATOR =
      new FavoriteCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Two strings are written and then an int, so the reader must take them in that order; a null
    // string comes back as null.
    dest.writeString(getName());
    dest.writeString(getFavoriteName());
    dest.writeInt(getProtocol());
  }
}
