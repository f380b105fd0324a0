/*
 * Immutable description of a connection protocol option: a numeric id, name, cipher, port,
 * protocol string, a scramble flag with its word, and an optional hostname and remote id. The
 * constructor and builder require every field except hostname and remoteId, which may stay null.
 * equals, hashCode and toString cover all nine values and handle the two optional ones with null
 * checks. Protocol.newBuilder returns the nested builder, whose build creates AutoValue_Protocol.
 */
package com.cyvano.vpn.models;

import androidx.annotation.Nullable;

public abstract class $AutoValue_Protocol extends Protocol {

  public final int id;
  public final String name;
  public final String cipher;
  public final int port;
  public final String protocol;
  public final boolean scrambleEnabled;
  public final String scrambleWord;
  public final String hostname;
  public final String remoteId;

  public $AutoValue_Protocol(
      int id,
      String name,
      String cipher,
      int port,
      String protocol,
      boolean scrambleEnabled,
      String scrambleWord,
      @Nullable String hostname,
      @Nullable String remoteId) {
    // id and port are stored as given with no range check, so zero or negative values pass.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (cipher == null) {
      throw new NullPointerException("Null cipher");
    }
    this.cipher = cipher;
    this.port = port;
    if (protocol == null) {
      throw new NullPointerException("Null protocol");
    }
    this.protocol = protocol;
    this.scrambleEnabled = scrambleEnabled;
    // scrambleWord is required even when scrambleEnabled is false, so callers must supply a string
    // in both cases.
    if (scrambleWord == null) {
      throw new NullPointerException("Null scrambleWord");
    }
    this.scrambleWord = scrambleWord;
    // hostname and remoteId skip null checks, which matches their Nullable annotations.
    this.hostname = hostname;
    this.remoteId = remoteId;
  }

  @Override
  public String getCipher() {
    return cipher;
  }

  @Nullable
  @Override
  public String getHostname() {
    return hostname;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getPort() {
    return port;
  }

  @Override
  public String getProtocol() {
    return protocol;
  }

  @Nullable
  @Override
  public String getRemoteId() {
    return remoteId;
  }

  @Override
  public String getScrambleWord() {
    return scrambleWord;
  }

  @Override
  public boolean isScrambleEnabled() {
    return scrambleEnabled;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null.
    return "Protocol{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "cipher=" + cipher + ", "
        + "port=" + port + ", "
        + "protocol=" + protocol + ", "
        + "scrambleEnabled=" + scrambleEnabled + ", "
        + "scrambleWord=" + scrambleWord + ", "
        + "hostname=" + hostname + ", "
        + "remoteId=" + remoteId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Protocol) {
      Protocol that = (Protocol) o;
      // Compares all nine values. The two optional fields count as equal when both are null;
      // otherwise String.equals decides, so null never equals a non-null value.
      return (this.id == that.getId())
          && (this.name.equals(that.getName()))
          && (this.cipher.equals(that.getCipher()))
          && (this.port == that.getPort())
          && (this.protocol.equals(that.getProtocol()))
          && (this.scrambleEnabled == that.isScrambleEnabled())
          && (this.scrambleWord.equals(that.getScrambleWord()))
          && ((this.hostname == null) ? (that.getHostname() == null) : this.hostname.equals(that.getHostname()))
          && ((this.remoteId == null) ? (that.getRemoteId() == null) : this.remoteId.equals(that.getRemoteId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in one field; the first step gives
    // 1000003 ^ id, so an id of 2 yields 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= cipher.hashCode();
    h$ *= 1000003;
    h$ ^= port;
    h$ *= 1000003;
    h$ ^= protocol.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    h$ ^= scrambleEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= scrambleWord.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0 before the next multiply.
    h$ ^= (hostname == null) ? 0 : hostname.hashCode();
    h$ *= 1000003;
    h$ ^= (remoteId == null) ? 0 : remoteId.hashCode();
    return h$;
  }

  static final class Builder extends Protocol.Builder {
    /**
     * Boxed id, port and scrambleEnabled let build detect primitives that were never set; a port
     * explicitly set to 0 is still non-null and passes.
     */
    public Integer id;
    public String name;
    public String cipher;
    public Integer port;
    public String protocol;
    public Boolean scrambleEnabled;
    public String scrambleWord;
    public String hostname;
    public String remoteId;
    public Builder() {
    }
    @Override
    public Protocol.Builder setId(int id) {
      // Calling a setter twice keeps the last value.
      this.id = id;
      return this;
    }
    @Override
    public Protocol.Builder setName(String name) {
      // String setters throw at once on null, so a null is reported where it is passed rather than
      // at build.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Protocol.Builder setCipher(String cipher) {
      if (cipher == null) {
        throw new NullPointerException("Null cipher");
      }
      this.cipher = cipher;
      return this;
    }
    @Override
    public Protocol.Builder setPort(int port) {
      this.port = port;
      return this;
    }
    @Override
    public Protocol.Builder setProtocol(String protocol) {
      if (protocol == null) {
        throw new NullPointerException("Null protocol");
      }
      this.protocol = protocol;
      return this;
    }
    @Override
    public Protocol.Builder setScrambleEnabled(boolean scrambleEnabled) {
      this.scrambleEnabled = scrambleEnabled;
      return this;
    }
    @Override
    public Protocol.Builder setScrambleWord(String scrambleWord) {
      if (scrambleWord == null) {
        throw new NullPointerException("Null scrambleWord");
      }
      this.scrambleWord = scrambleWord;
      return this;
    }
    /**
     * No null check here: passing null clears any earlier hostname, and build accepts it.
     */
    @Override
    public Protocol.Builder setHostname(String hostname) {
      this.hostname = hostname;
      return this;
    }
    @Override
    public Protocol.Builder setRemoteId(String remoteId) {
      this.remoteId = remoteId;
      return this;
    }
    @Override
    public Protocol build() {
      // Seven properties are checked, all except hostname and remoteId; a builder missing only
      // cipher and port fails with Missing required properties: cipher port.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.cipher == null) {
        missing += " cipher";
      }
      if (this.port == null) {
        missing += " port";
      }
      if (this.protocol == null) {
        missing += " protocol";
      }
      if (this.scrambleEnabled == null) {
        missing += " scrambleEnabled";
      }
      if (this.scrambleWord == null) {
        missing += " scrambleWord";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed id, port and flag unbox into the constructor, which runs the string null checks
      // again.
      return new AutoValue_Protocol(
          this.id,
          this.name,
          this.cipher,
          this.port,
          this.protocol,
          this.scrambleEnabled,
          this.scrambleWord,
          this.hostname,
          this.remoteId);
    }
  }

}
