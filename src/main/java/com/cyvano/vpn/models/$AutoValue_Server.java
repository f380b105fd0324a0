/*
 * Immutable server record holding a name, a pop string, an IP address string, a maintenance flag,
 * a scheduled maintenance long and an exists flag. The constructor and the builder both require
 * all three strings, and equals and hashCode use all six values. Server.newBuilder gives out the
 * nested builder, whose build creates AutoValue_Server, which adds parcel writing.
 */
package com.cyvano.vpn.models;

public abstract class $AutoValue_Server extends Server {

  public final String name;
  public final String pop;
  public final String ipAddress;
  public final boolean maintenance;
  public final long scheduledMaintenance;
  public final boolean exists;

  public $AutoValue_Server(
      String name,
      String pop,
      String ipAddress,
      boolean maintenance,
      long scheduledMaintenance,
      boolean exists) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (pop == null) {
      throw new NullPointerException("Null pop");
    }
    this.pop = pop;
    if (ipAddress == null) {
      throw new NullPointerException("Null ipAddress");
    }
    this.ipAddress = ipAddress;
    this.maintenance = maintenance;
    // scheduledMaintenance is stored unchecked, so zero and negative values are kept as passed.
    this.scheduledMaintenance = scheduledMaintenance;
    this.exists = exists;
  }

  @Override
  public String getIpAddress() {
    return ipAddress;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPop() {
    return pop;
  }

  @Override
  public long getScheduledMaintenance() {
    return scheduledMaintenance;
  }

  @Override
  public boolean isMaintenance() {
    return maintenance;
  }

  @Override
  public boolean isExists() {
    return exists;
  }

  @Override
  public String toString() {
    return "Server{"
        + "name=" + name + ", "
        + "pop=" + pop + ", "
        + "ipAddress=" + ipAddress + ", "
        + "maintenance=" + maintenance + ", "
        + "scheduledMaintenance=" + scheduledMaintenance + ", "
        + "exists=" + exists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Server) {
      Server that = (Server) o;
      // Compares against any Server through its getters, so equality holds across subclasses that
      // carry the same six values.
      return (this.name.equals(that.getName()))
          && (this.pop.equals(that.getPop()))
          && (this.ipAddress.equals(that.getIpAddress()))
          && (this.maintenance == that.isMaintenance())
          && (this.scheduledMaintenance == that.getScheduledMaintenance())
          && (this.exists == that.isExists());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= pop.hashCode();
    h$ *= 1000003;
    h$ ^= ipAddress.hashCode();
    h$ *= 1000003;
    // true mixes in 1231 and false mixes in 1237, matching Boolean.hashCode.
    h$ ^= maintenance ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the long the way Long.hashCode does: for 0x100000002 the high half is 1, XOR with the
    // value gives 0x100000003, and the int cast keeps 3.
    h$ ^= (int) ((scheduledMaintenance >>> 32) ^ scheduledMaintenance);
    h$ *= 1000003;
    h$ ^= exists ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends Server.Builder {
    public String name;
    public String pop;
    public String ipAddress;
    /**
     * Boxed types make an unset maintenance, scheduledMaintenance or exists detectable in build; a
     * false or 0 set explicitly still counts as set.
     */
    public Boolean maintenance;
    public Long scheduledMaintenance;
    public Boolean exists;
    public Builder() {
    }
    @Override
    public Server.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Server.Builder setPop(String pop) {
      if (pop == null) {
        throw new NullPointerException("Null pop");
      }
      this.pop = pop;
      return this;
    }
    @Override
    public Server.Builder setIpAddress(String ipAddress) {
      // Rejects null immediately, so the ipAddress check in build only catches a setter that was
      // never called.
      if (ipAddress == null) {
        throw new NullPointerException("Null ipAddress");
      }
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public Server.Builder setMaintenance(boolean maintenance) {
      // Each setter overwrites any previous value and returns this for chaining.
      this.maintenance = maintenance;
      return this;
    }
    @Override
    public Server.Builder setScheduledMaintenance(long scheduledMaintenance) {
      this.scheduledMaintenance = scheduledMaintenance;
      return this;
    }
    @Override
    public Server.Builder setExists(boolean exists) {
      this.exists = exists;
      return this;
    }
    @Override
    public Server build() {
      // Lists every unset property in declaration order; a builder with only name set fails with
      // Missing required properties: pop ipAddress maintenance scheduledMaintenance exists.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.pop == null) {
        missing += " pop";
      }
      if (this.ipAddress == null) {
        missing += " ipAddress";
      }
      if (this.maintenance == null) {
        missing += " maintenance";
      }
      if (this.scheduledMaintenance == null) {
        missing += " scheduledMaintenance";
      }
      if (this.exists == null) {
        missing += " exists";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean and Long values here cannot fail, because each was checked non-null
      // above.
      return new AutoValue_Server(
          this.name,
          this.pop,
          this.ipAddress,
          this.maintenance,
          this.scheduledMaintenance,
          this.exists);
    }
  }

}
