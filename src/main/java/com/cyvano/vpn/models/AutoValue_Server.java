/*
 * Concrete Server that adds Android Parcel support, forwarding its six values to the validating
 * superclass constructor.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.model.parcel.ServerCreator;

public final class AutoValue_Server extends $AutoValue_Server {

  public AutoValue_Server(
      String name,
      String pop,
      String ipAddress,
      boolean maintenance,
      long scheduledMaintenance,
      boolean exists) {

    super(
        name,
        pop,
        ipAddress,
        maintenance,
        scheduledMaintenance,
        exists);
  }

  /**
   * Rebuilding instances from a parcel is delegated to ServerCreator.
   */
  public static final Parcelable.Creator<AutoValue_Server> CREATOR =
      new ServerCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // Written strictly in this order, because Parcel reads are sequential.
    dest.writeString(getName());
    dest.writeString(getPop());
    dest.writeString(getIpAddress());
    // Booleans are written as ints, 1 for true and 0 for false, because these writes use writeInt.
    dest.writeInt(isMaintenance() ? 1 : 0);
    dest.writeLong(getScheduledMaintenance());
    dest.writeInt((isExists()) ? 1 : 0);
  }


}
