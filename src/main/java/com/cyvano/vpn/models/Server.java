/*
 * Abstract Parcelable contract for a server entry with a name, pop, IP address, maintenance flag,
 * scheduled maintenance value and exists flag. Build it through newBuilder: all six setters must
 * be called before build, and null strings are rejected as they are set.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

public abstract class Server implements Parcelable {

  public abstract String getName();

  public abstract String getPop();

  public abstract String getIpAddress();

  public abstract boolean isMaintenance();

  public abstract long getScheduledMaintenance();

  public abstract boolean isExists();

  public static Builder newBuilder() {
    return new $AutoValue_Server.Builder();
  }

  public static abstract class Builder {

    public abstract Builder setName(String name);

    public abstract Builder setPop(String pop);

    public abstract Builder setIpAddress(String ipAddress);

    public abstract Builder setMaintenance(boolean maintenance);

    public abstract Builder setScheduledMaintenance(long scheduledMaintenance);

    public abstract Builder setExists(boolean exists);

    public abstract Server build();

  }
}
