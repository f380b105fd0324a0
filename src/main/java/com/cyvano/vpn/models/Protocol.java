/*
 * Abstract Parcelable contract for a protocol option, with a builder obtained from newBuilder.
 * Hostname and remote id are the only values allowed to be null; build rejects a builder on which
 * any of the other seven setters was never called.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class Protocol implements Parcelable {

  public abstract int getId();

  public abstract String getName();

  public abstract String getCipher();

  public abstract int getPort();

  public abstract String getProtocol();

  public abstract boolean isScrambleEnabled();

  public abstract String getScrambleWord();

  /**
   * Null when no hostname was set on the builder.
   */
  @Nullable
  public abstract String getHostname();

  /**
   * @return remote id as String or null
   */
  @Nullable
  public abstract String getRemoteId();

  public static Builder newBuilder() {
    return new $AutoValue_Protocol.Builder();
  }

  public static abstract class Builder {

    public abstract Builder setId(int id);

    public abstract Builder setName(String name);

    public abstract Builder setCipher(String cipher);

    public abstract Builder setPort(int port);

    public abstract Builder setProtocol(String protocol);

    public abstract Builder setScrambleEnabled(boolean scrambleEnabled);

    public abstract Builder setScrambleWord(String scrambleWord);

    public abstract Builder setHostname(String hostname);

    public abstract Builder setRemoteId(String remoteId);

    public abstract Protocol build();

  }
}
