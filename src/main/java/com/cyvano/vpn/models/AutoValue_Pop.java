/*
 * Concrete Pop that adds Android Parcel support: it passes all six values to the validating
 * superclass constructor and writes them out in a fixed order.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.model.parcel.PopCreator;

public final class AutoValue_Pop extends $AutoValue_Pop {

  public AutoValue_Pop(
      String name,
      String city,
      String country,
      String countryCode,
      double latitude,
      double longitude) {

    super(
        name,
        city,
        country,
        countryCode,
        latitude,
        longitude);
  }

  /**
   * Rebuilding instances from a parcel is delegated to PopCreator.
   */
  public static final Parcelable.Creator<AutoValue_Pop> CREATOR =
      new PopCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // Parcels are read back in sequence, so any reader must take the four strings and then the two
    // doubles in exactly this order.
    dest.writeString(getName());
    dest.writeString(getCity());
    dest.writeString(getCountry());
    dest.writeString(getCountryCode());
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
  }


}
