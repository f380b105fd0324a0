/*
 * Immutable name and ping pair with value-based equality. Its nested builder collects both values,
 * checks that each was set, and hands them to AutoValue_Ping, which is what Ping.newBuilder gives
 * out.
 */
package com.cyvano.vpn.models;

public abstract class $AutoValue_Ping extends Ping {

  public final String name;
  public final int ping;

  public $AutoValue_Ping(
      String name,
      int ping) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.ping = ping;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getPing() {
    return ping;
  }

  @Override
  public String toString() {
    return "Ping{"
        + "name=" + name + ", "
        + "ping=" + ping
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ping) {
      Ping that = (Ping) o;
      return (this.name.equals(that.getName()))
          && (this.ping == that.getPing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing; the last step XORs the
    // raw ping, so pings 5 and 6 give hashes differing only in their low bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= ping;
    return h$;
  }

  static final class Builder extends Ping.Builder {
    public String name;
    /**
     * Boxed so that null can mean not yet set; build relies on this.
     */
    public Integer ping;
    public Builder() {
    }
    @Override
    public Ping.Builder setPing(int ping) {
      this.ping = ping;
      return this;
    }
    @Override
    public Ping.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Ping build() {
      // Gathers every unset property before throwing, so a builder on which only setName was
      // called fails with Missing required properties: ping.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.ping == null) {
        missing += " ping";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Ping(
          this.name,
          this.ping);
    }
  }

}
