/*
 * Holds a Pop, its Ping and a server count as an immutable value, with equality, hashing and text
 * built from all three. The nested builder gathers the values through chained setters, and build()
 * rejects any that were never set before it hands them to AutoValue_PopJoin. PopJoin.builder() is
 * the entry point, and the concrete subclass must supply the parcel methods.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public abstract class $AutoValue_PopJoin extends PopJoin {

  public final Pop pop;
  public final Ping ping;
  public final int serverCount;

  public $AutoValue_PopJoin(
      Pop pop,
      Ping ping,
      int serverCount) {
    // Both object fields are checked, each before it is assigned, so a null pop fails before ping
    // is looked at. equals and hashCode later dereference both fields without guards.
    if (pop == null) {
      throw new NullPointerException("Null pop");
    }
    this.pop = pop;
    if (ping == null) {
      throw new NullPointerException("Null ping");
    }
    this.ping = ping;
    this.serverCount = serverCount;
  }

  @Override
  public Ping ping() {
    return ping;
  }

  @Override
  public Pop pop() {
    return pop;
  }

  @Override
  public int serverCount() {
    return serverCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, so any PopJoin subtype holding equal pop and
    // ping and the same serverCount compares equal.
    if (o instanceof PopJoin) {
      PopJoin that = (PopJoin) o;
      return (this.pop.equals(that.pop()))
           && (this.ping.equals(that.ping()))
           && (this.serverCount == that.serverCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing follows the field order pop, ping, serverCount, and each step multiplies by 1000003
    // and then XORs.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pop.hashCode();
    h$ *= 1000003;
    h$ ^= ping.hashCode();
    h$ *= 1000003;
    h$ ^= serverCount;
    return h$;
  }

  @Override
  public String toString() {
    return "PopJoin{"
        + "pop=" + pop + ", "
        + "ping=" + ping + ", "
        + "serverCount=" + serverCount
        + "}";
  }

  static final class AutoValuePopJoinBuilder extends PopJoinBuilder {
    public Pop pop;
    public Ping ping;
    /**
     * Integer rather than int, so an unset count is null and not a silent 0.
     */
    public Integer serverCount;
    public AutoValuePopJoinBuilder() {
    }

    @Override
    public PopJoinBuilder setPop(Pop pop) {
        if (pop == null) {
          throw new NullPointerException("Null pop");
        }
        this.pop = pop;
        return this;
    }

    @Override
    public PopJoinBuilder setPing(Ping ping) {
        if (ping == null) {
          throw new NullPointerException("Null ping");
        }
        this.ping = ping;
        return this;
    }

    @Override
    public PopJoinBuilder setServerCount(int serverCount) {
        this.serverCount = serverCount;
        return this;
    }

    @Override
    public PopJoin build() {
        // With nothing set this produces "Missing required properties: pop ping serverCount"; all
        // gaps are reported in one exception.
        String missing = "";
        if (this.pop == null) {
          missing += " pop";
        }
        if (this.ping == null) {
          missing += " ping";
        }
        if (this.serverCount == null) {
          missing += " serverCount";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_PopJoin(
            this.pop,
            this.ping,
            this.serverCount);
    }
  }

}
