/*
 * Holds one server, protocol and capacity triple as an immutable value, with equality, hashing and
 * text built from all three fields. The nested builder collects the values one call at a time and
 * will not build until every one is present. Capacity.builder() hands out that builder, and
 * build() passes the values to the concrete AutoValue_Capacity subclass, which supplies the parcel
 * methods this abstract class leaves open.
 */
package com.cyvano.vpn.db.sqlite.models;

public abstract class $AutoValue_Capacity extends Capacity {

  public final String server;
  public final int protocol;
  public final int capacity;

  public $AutoValue_Capacity(
      String server,
      int protocol,
      int capacity) {
    // server is the only reference field, so it is the only one checked here; equals, hashCode and
    // toString use it unguarded and rely on this check.
    if (server == null) {
      throw new NullPointerException("Null server");
    }
    this.server = server;
    this.protocol = protocol;
    this.capacity = capacity;
  }

  @Override
  public int capacity() {
    return capacity;
  }

  @Override
  public int protocol() {
    return protocol;
  }

  @Override
  public String server() {
    return server;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Capacity) {
      Capacity that = (Capacity) o;
      return (this.server.equals(that.server()))
           && (this.protocol == that.protocol())
           && (this.capacity == that.capacity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed by multiplying by 1000003 and then XOR-ing, and int overflow simply
    // wraps. With protocol 2 and capacity 5 the last steps are (h * 1000003) ^ 2 and then (that *
    // 1000003) ^ 5, so swapping the two values gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= server.hashCode();
    h$ *= 1000003;
    h$ ^= protocol;
    h$ *= 1000003;
    h$ ^= capacity;
    return h$;
  }

  @Override
  public String toString() {
    return "Capacity{"
        + "server=" + server + ", "
        + "protocol=" + protocol + ", "
        + "capacity=" + capacity
        + "}";
  }

  static final class AutoValueCapacityBuilder extends CapacityBuilder {
    public String server;
    /**
     * Boxed Integer fields stay null until their setter runs, which lets build() tell a value
     * never set apart from one set to 0.
     */
    public Integer protocol;
    public Integer capacity;
    public AutoValueCapacityBuilder() {
    }

    @Override
    public CapacityBuilder setServer(String server) {
        if (server == null) {
          throw new NullPointerException("Null server");
        }
        this.server = server;
        return this;
    }

    @Override
    public CapacityBuilder setProtocol(int protocol) {
        this.protocol = protocol;
        return this;
    }

    @Override
    public CapacityBuilder setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    @Override
    public Capacity build() {
        // Every unset name is collected before the builder fails, so with only server set the
        // message reads "Missing required properties: protocol capacity".
        String missing = "";
        if (this.server == null) {
          missing += " server";
        }
        if (this.protocol == null) {
          missing += " protocol";
        }
        if (this.capacity == null) {
          missing += " capacity";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_Capacity(
            this.server,
            this.protocol,
            this.capacity);
    }
  }

}
