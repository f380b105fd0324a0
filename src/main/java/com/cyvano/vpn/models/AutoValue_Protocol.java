/*
 * Flattens a protocol's nine settings into a Parcel and rebuilds them with an inline creator that
 * reads the same fields in the same order: id, name, cipher, port, protocol, scramble flag,
 * scramble word, hostname, remote id.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Protocol extends $AutoValue_Protocol {

  public AutoValue_Protocol(
      int id,
      String name,
      String cipher,
      int port,
      String protocol,
      boolean scrambleEnabled,
      String scrambleWord,
      String hostname,
      String remoteId) {
    super(id, name, cipher, port, protocol, scrambleEnabled, scrambleWord, hostname, remoteId);
  }

  public static final Parcelable.Creator<AutoValue_Protocol> CREATOR =
      new Parcelable.Creator<AutoValue_Protocol>() {
        @Override
        public AutoValue_Protocol createFromParcel(Parcel in) {
          // Arguments are evaluated left to right, so each read takes the next value in write
          // order; a field added on one side only would shift every later one.
          return new AutoValue_Protocol(in.readInt(), in.readString(), in.readString(), in.readInt(),
              in.readString(), in.readInt() == 1, in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_Protocol[] newArray(int size) {
          return new AutoValue_Protocol[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getName());
    dest.writeString(getCipher());
    dest.writeInt(getPort());
    dest.writeString(getProtocol());
    // The flag goes out as the int 1 or 0; on reading, any value other than 1 gives false.
    dest.writeInt(isScrambleEnabled() ? 1 : 0);
    dest.writeString(getScrambleWord());
    dest.writeString(getHostname());
    dest.writeString(getRemoteId());
  }
}
