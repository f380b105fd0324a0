/*
 * Holds a Server, an average capacity and a Ping as one immutable value, with equality, hashing
 * and text covering all three. ServerJoin.builder() returns the nested builder; its setters reject
 * null objects, and build() refuses to proceed while any value is unset, then passes the values to
 * AutoValue_ServerJoin, which adds parceling.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public abstract class $AutoValue_ServerJoin extends ServerJoin {

  public final Server server;
  public final int capacityAverage;
  public final Ping ping;

  public $AutoValue_ServerJoin(
      Server server,
      int capacityAverage,
      Ping ping) {
    // server is checked before capacityAverage is stored, and ping after it, so the first null in
    // constructor order is the one reported.
    if (server == null) {
      throw new NullPointerException("Null server");
    }
    this.server = server;
    this.capacityAverage = capacityAverage;
    if (ping == null) {
      throw new NullPointerException("Null ping");
    }
    this.ping = ping;
  }

  @Override
  public int capacityAverage() {
    return capacityAverage;
  }

  @Override
  public Ping ping() {
    return ping;
  }

  @Override
  public Server server() {
    return server;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are read from the other object through accessors, so equality holds across any
    // ServerJoin subtypes with matching server, average and ping.
    if (o instanceof ServerJoin) {
      ServerJoin that = (ServerJoin) o;
      return (this.server.equals(that.server()))
           && (this.capacityAverage == that.capacityAverage())
           && (this.ping.equals(that.ping()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The mixing order is server, capacityAverage, ping, each multiplied by 1000003 first. Because
    // of this, swapping two values with the same hash between objects still changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= server.hashCode();
    h$ *= 1000003;
    h$ ^= capacityAverage;
    h$ *= 1000003;
    h$ ^= ping.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ServerJoin{"
        + "server=" + server + ", "
        + "capacityAverage=" + capacityAverage + ", "
        + "ping=" + ping
        + "}";
  }

  static final class AutoValueServerJoinBuilder extends ServerJoinBuilder {
    public Server server;
    /**
     * Boxed so that build() can detect an average that was never set, while a real 0 stays valid.
     */
    public Integer capacityAverage;
    public Ping ping;
    public AutoValueServerJoinBuilder() {
    }

    @Override
    public ServerJoinBuilder setServer(Server server) {
        if (server == null) {
          throw new NullPointerException("Null server");
        }
        this.server = server;
        return this;
    }

    @Override
    public ServerJoinBuilder setCapacityAverage(int capacityAverage) {
        this.capacityAverage = capacityAverage;
        return this;
    }

    @Override
    public ServerJoinBuilder setPing(Ping ping) {
        if (ping == null) {
          throw new NullPointerException("Null ping");
        }
        this.ping = ping;
        return this;
    }

    @Override
    public ServerJoin build() {
        // If only ping is missing the message ends in " ping". The leading space on each name
        // keeps the list readable after the colon.
        String missing = "";
        if (this.server == null) {
          missing += " server";
        }
        if (this.capacityAverage == null) {
          missing += " capacityAverage";
        }
        if (this.ping == null) {
          missing += " ping";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_ServerJoin(
            this.server,
            this.capacityAverage,
            this.ping);
    }
  }

}
